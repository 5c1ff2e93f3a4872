/*
 * Gives typed access to act_editprofile's btnsave, three edit texts, ivBack and ivGellary images,
 * the rounded ivProfile and the rvTiming list. bind looks the eight views up in a fixed order and
 * throws with the first missing id's name; on success the constructor stores them unchanged.
 */
package com.norberel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norberel.provider.R;

/**
 * Holds the eight views of act_editprofile, the same set as act_manage_time. The constructor is
 * private, so only bind builds instances and no field is ever null.
 */
public final class ActEditprofileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnsave;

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
   * Typed as RoundedImageView from the makeramen library, so the layout must declare that class or
   * a subclass for this id. A plain ImageView there makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final RecyclerView rvTiming;

  private ActEditprofileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnsave, @NonNull AppCompatEditText edMobileNumber,
      @NonNull AppCompatEditText edtEmail, @NonNull AppCompatEditText edtName,
      @NonNull ImageView ivBack, @NonNull ImageView ivGellary, @NonNull RoundedImageView ivProfile,
      @NonNull RecyclerView rvTiming) {
    this.rootView = rootView;
    this.btnsave = btnsave;
    this.edMobileNumber = edMobileNumber;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.ivBack = ivBack;
    this.ivGellary = ivGellary;
    this.ivProfile = ivProfile;
    this.rvTiming = rvTiming;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEditprofileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEditprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_editprofile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEditprofileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups follow field order, btnsave first and rvTiming last, and only the earliest missing
    // view is reported. For example, if ivGellary and rvTiming are both absent, the message names
    // ivGellary alone.
    missingId: {
      id = R.id.btnsave;
      AppCompatButton btnsave = ViewBindings.findChildViewById(rootView, id);
      if (btnsave == null) {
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
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.rvTiming;
      RecyclerView rvTiming = ViewBindings.findChildViewById(rootView, id);
      if (rvTiming == null) {
        break missingId;
      }

      // All eight lookups succeeded by here. rootView must still be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ActEditprofileBinding((ConstraintLayout) rootView, btnsave, edMobileNumber,
          edtEmail, edtName, ivBack, ivGellary, ivProfile, rvTiming);
    }
    // Turns the int id into a readable package:id/name string; it runs only on failure, so a
    // successful bind never calls it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
