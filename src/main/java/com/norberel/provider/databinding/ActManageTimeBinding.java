/*
 * Binds the act_manage_time layout to typed fields, covering editable text fields, profile images,
 * nested containers, a RecyclerView and a ScrollView. Instances come either from inflate, which
 * builds the layout and forwards its root to bind, or from bind on an existing root. bind collects
 * every required child before constructing anything. The first child it cannot find stops the
 * process and is reported by id in a NullPointerException.
 */
package com.norberel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.provider.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActManageTimeBinding implements ViewBinding {
  /**
   * This field holds the root view given to bind, narrowed to ConstraintLayout, and getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnsave;

  @NonNull
  public final ConstraintLayout clEditprofile;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final AppCompatEditText edMobileNumber;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGellary;

  /**
   * This field uses RoundedImageView from the makeramen library, so the view with this id in the
   * layout must be that class or a subclass of it.
   */
  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ConstraintLayout rlToolBar;

  @NonNull
  public final RecyclerView rvTiming;

  @NonNull
  public final ScrollView scroll;

  /**
   * The constructor is private and only stores its arguments. Null checks and type casts have
   * already happened in bind.
   */
  private ActManageTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnsave, @NonNull ConstraintLayout clEditprofile,
      @NonNull ConstraintLayout clProfile, @NonNull AppCompatEditText edMobileNumber,
      @NonNull AppCompatEditText edtEmail, @NonNull AppCompatEditText edtName,
      @NonNull ImageView ivBack, @NonNull ImageView ivGellary, @NonNull RoundedImageView ivProfile,
      @NonNull LinearLayout linear, @NonNull ConstraintLayout rlToolBar,
      @NonNull RecyclerView rvTiming, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.btnsave = btnsave;
    this.clEditprofile = clEditprofile;
    this.clProfile = clProfile;
    this.edMobileNumber = edMobileNumber;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.ivBack = ivBack;
    this.ivGellary = ivGellary;
    this.ivProfile = ivProfile;
    this.linear = linear;
    this.rlToolBar = rlToolBar;
    this.rvTiming = rvTiming;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActManageTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are generated for the root, and the caller attaches it
    // wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActManageTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached here, because attaching during inflation would make
    // LayoutInflater return the parent rather than the root that bind needs.
    View root = inflater.inflate(R.layout.act_manage_time, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActManageTimeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The only way out of this block other than the return is a break. After a break, id names the
    // lookup that came back null.
    missingId: {
      id = R.id.btnsave;
      // findChildViewById returns null when no view below rootView has this id. If the view that
      // does have it is not an AppCompatButton, the assignment throws ClassCastException.
      AppCompatButton btnsave = ViewBindings.findChildViewById(rootView, id);
      if (btnsave == null) {
        break missingId;
      }

      // The layout ids cl_editprofile and cl_profile use underscores, while the fields are
      // camel-cased. This line, the one below, and the rv_timing lookup must follow the ids in the
      // layout.
      id = R.id.cl_editprofile;
      ConstraintLayout clEditprofile = ViewBindings.findChildViewById(rootView, id);
      if (clEditprofile == null) {
        break missingId;
      }

      id = R.id.cl_profile;
      ConstraintLayout clProfile = ViewBindings.findChildViewById(rootView, id);
      if (clProfile == null) {
        break missingId;
      }

      id = R.id.edMobileNumber;
      AppCompatEditText edMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edMobileNumber == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtName;
      AppCompatEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGellary;
      ImageView ivGellary = ViewBindings.findChildViewById(rootView, id);
      if (ivGellary == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      // A plain ImageView with this id would be found and then fail the cast to RoundedImageView,
      // so the layout element type matters here.
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.rlToolBar;
      ConstraintLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.rv_timing;
      RecyclerView rvTiming = ViewBindings.findChildViewById(rootView, id);
      if (rvTiming == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The act_manage_time root element must be a ConstraintLayout for this cast to succeed.
      // Three ConstraintLayout and three AppCompatEditText arguments share types, so only their
      // order keeps each field tied to the right view.
      return new ActManageTimeBinding((ConstraintLayout) rootView, btnsave, clEditprofile, clProfile,
          edMobileNumber, edtEmail, edtName, ivBack, ivGellary, ivProfile, linear, rlToolBar,
          rvTiming, scroll);
    }
    // For example, if edtEmail is missing, id is R.id.edtEmail, and the exception text is "Missing
    // required view with ID: " followed by a name of the form package:id/edtEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
