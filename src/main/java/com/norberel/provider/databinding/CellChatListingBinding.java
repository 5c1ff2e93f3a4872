/*
 * Binds the cell_chat_listing layout under a LinearLayout root: two ConstraintLayout containers
 * (ccFriend and ccMy), two avatar images and two text views. bind checks the six IDs one by one in
 * a fixed order. Every field is assigned only after all six are found, so a returned holder never
 * has a null field. A missing ID ends the lookups at once and surfaces as a NullPointerException
 * carrying that ID's resource name.
 */
package com.norberel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.provider.R;

public final class CellChatListingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ccFriend;

  @NonNull
  public final ConstraintLayout ccMy;

  @NonNull
  public final ImageView friendAvatar;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView messagec;

  @NonNull
  public final ImageView myAvatar;

  private CellChatListingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ccFriend, @NonNull ConstraintLayout ccMy,
      @NonNull ImageView friendAvatar, @NonNull TextView message, @NonNull TextView messagec,
      @NonNull ImageView myAvatar) {
    this.rootView = rootView;
    this.ccFriend = ccFriend;
    this.ccMy = ccMy;
    this.friendAvatar = friendAvatar;
    this.message = message;
    this.messagec = messagec;
    this.myAvatar = myAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellChatListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellChatListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root even when a parent is given;
    // the parent then only supplies layout params.
    View root = inflater.inflate(R.layout.cell_chat_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellChatListingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and only the first missing one is reported. If both message
    // and my_avatar were absent, id would be R.id.message when the block exits.
    missingId: {
      id = R.id.cc_friend;
      ConstraintLayout ccFriend = ViewBindings.findChildViewById(rootView, id);
      if (ccFriend == null) {
        break missingId;
      }

      id = R.id.cc_my;
      ConstraintLayout ccMy = ViewBindings.findChildViewById(rootView, id);
      if (ccMy == null) {
        break missingId;
      }

      id = R.id.friend_avatar;
      ImageView friendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (friendAvatar == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messagec;
      TextView messagec = ViewBindings.findChildViewById(rootView, id);
      if (messagec == null) {
        break missingId;
      }

      id = R.id.my_avatar;
      ImageView myAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myAvatar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new CellChatListingBinding((LinearLayout) rootView, ccFriend, ccMy, friendAvatar,
          message, messagec, myAvatar);
    }
    // Reached only by a break, so id still names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
