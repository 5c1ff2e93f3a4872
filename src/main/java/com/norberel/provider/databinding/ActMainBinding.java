/*
 * Binds the act_main layout's views to typed fields: a fragment container, menu rows with their
 * icons, and a plain view. inflate creates the layout and passes its root to bind, and bind can
 * also be used on its own with an already inflated root. bind checks each child in a fixed order
 * and builds the binding only after all of them are found. Otherwise it reports the first missing
 * id through an exception.
 */
package com.norberel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.provider.R;

public final class ActMainBinding implements ViewBinding {
  /**
   * This field is the root handed to bind, typed as ConstraintLayout by the cast in bind and
   * returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout FramFragment;

  @NonNull
  public final ImageView ivcategory;

  @NonNull
  public final ImageView ivchat;

  @NonNull
  public final ImageView ivdocu;

  @NonNull
  public final ImageView ivprofle;

  @NonNull
  public final LinearLayout llManu;

  @NonNull
  public final RelativeLayout menuCate;

  @NonNull
  public final RelativeLayout menuChat;

  @NonNull
  public final RelativeLayout menuDocu;

  @NonNull
  public final RelativeLayout menuProfile;

  @NonNull
  public final View view;

  /**
   * The constructor is private. It is reached only from bind, after every reference passed to it
   * has been checked for null.
   */
  private ActMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout FramFragment,
      @NonNull ImageView ivcategory, @NonNull ImageView ivchat, @NonNull ImageView ivdocu,
      @NonNull ImageView ivprofle, @NonNull LinearLayout llManu, @NonNull RelativeLayout menuCate,
      @NonNull RelativeLayout menuChat, @NonNull RelativeLayout menuDocu,
      @NonNull RelativeLayout menuProfile, @NonNull View view) {
    this.rootView = rootView;
    this.FramFragment = FramFragment;
    this.ivcategory = ivcategory;
    this.ivchat = ivchat;
    this.ivdocu = ivdocu;
    this.ivprofle = ivprofle;
    this.llManu = llManu;
    this.menuCate = menuCate;
    this.menuChat = menuChat;
    this.menuDocu = menuDocu;
    this.menuProfile = menuProfile;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as passing a null parent with no attaching. The root's layout_
    // attributes then get no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The last argument stays false because LayoutInflater would otherwise return the parent, not
    // the new root, and bind would look up views on the wrong view.
    View root = inflater.inflate(R.layout.act_main, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The block completes only through its return. Every break lands on the exception code below,
    // with id set to the view that was not found.
    missingId: {
      id = R.id.FramFragment;
      // The lookup covers views below rootView only. A matching id whose view is not a FrameLayout
      // throws ClassCastException at this assignment.
      FrameLayout FramFragment = ViewBindings.findChildViewById(rootView, id);
      if (FramFragment == null) {
        break missingId;
      }

      id = R.id.ivcategory;
      ImageView ivcategory = ViewBindings.findChildViewById(rootView, id);
      if (ivcategory == null) {
        break missingId;
      }

      id = R.id.ivchat;
      ImageView ivchat = ViewBindings.findChildViewById(rootView, id);
      if (ivchat == null) {
        break missingId;
      }

      id = R.id.ivdocu;
      ImageView ivdocu = ViewBindings.findChildViewById(rootView, id);
      if (ivdocu == null) {
        break missingId;
      }

      id = R.id.ivprofle;
      ImageView ivprofle = ViewBindings.findChildViewById(rootView, id);
      if (ivprofle == null) {
        break missingId;
      }

      id = R.id.llManu;
      LinearLayout llManu = ViewBindings.findChildViewById(rootView, id);
      if (llManu == null) {
        break missingId;
      }

      // The layout ids for the menu rows use underscores, such as menu_cate, while the fields are
      // camel-cased, such as menuCate.
      id = R.id.menu_cate;
      RelativeLayout menuCate = ViewBindings.findChildViewById(rootView, id);
      if (menuCate == null) {
        break missingId;
      }

      id = R.id.menu_chat;
      RelativeLayout menuChat = ViewBindings.findChildViewById(rootView, id);
      if (menuChat == null) {
        break missingId;
      }

      id = R.id.menu_docu;
      RelativeLayout menuDocu = ViewBindings.findChildViewById(rootView, id);
      if (menuDocu == null) {
        break missingId;
      }

      id = R.id.menu_profile;
      RelativeLayout menuProfile = ViewBindings.findChildViewById(rootView, id);
      if (menuProfile == null) {
        break missingId;
      }

      id = R.id.view;
      // The declared type is the base View class, so any view class carrying this id is accepted,
      // and only its absence can fail.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This cast requires the act_main root element to be a ConstraintLayout. Four arguments
      // share the type RelativeLayout and four share ImageView, so their order must match the
      // constructor exactly.
      return new ActMainBinding((ConstraintLayout) rootView, FramFragment, ivcategory, ivchat,
          ivdocu, ivprofle, llManu, menuCate, menuChat, menuDocu, menuProfile, view);
    }
    // For example, if menu_chat is missing, id is R.id.menu_chat, and the message ends with its
    // full resource name of the form package:id/menu_chat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
