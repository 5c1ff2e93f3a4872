/*
 * Holds typed references to the views of the act_settings layout, so callers need no repeated
 * lookups. Either inflate overload builds the layout and hands its root to bind. bind looks up ten
 * child views by ID in a fixed order and builds a holder with final fields only when every one is
 * present. The first ID not found stops the lookups and is reported by name in a
 * NullPointerException, so a layout edit that drops or renames one of these IDs fails at bind
 * time. getRoot returns the same root view that bind received, cast to ConstraintLayout.
 */
package com.norberel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.provider.R;

public final class ActSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChangelayout;

  @NonNull
  public final ConstraintLayout clChangepassword;

  @NonNull
  public final LinearLayout clMyaccount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangelayout;

  @NonNull
  public final ImageView ivChangepassword;

  @NonNull
  public final ConstraintLayout rlToolBar;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvchangelayout;

  @NonNull
  public final TextView tvchangepassword;

  private ActSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChangelayout, @NonNull ConstraintLayout clChangepassword,
      @NonNull LinearLayout clMyaccount, @NonNull ImageView ivBack,
      @NonNull ImageView ivChangelayout, @NonNull ImageView ivChangepassword,
      @NonNull ConstraintLayout rlToolBar, @NonNull Spinner spinner, @NonNull TextView tvchangelayout,
      @NonNull TextView tvchangepassword) {
    this.rootView = rootView;
    this.clChangelayout = clChangelayout;
    this.clChangepassword = clChangepassword;
    this.clMyaccount = clMyaccount;
    this.ivBack = ivBack;
    this.ivChangelayout = ivChangelayout;
    this.ivChangepassword = ivChangepassword;
    this.rlToolBar = rlToolBar;
    this.spinner = spinner;
    this.tvchangelayout = tvchangelayout;
    this.tvchangepassword = tvchangepassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent to build layout params and returns the
    // layout's own root rather than the parent. Attaching is done separately below, so bind always
    // receives the root it can cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.act_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the ID that was just
    // searched, so the code after the block knows which view is missing. Example: if
    // cl_changelayout is found but cl_changepassword is not, the second break leaves id =
    // R.id.cl_changepassword and the remaining eight lookups never run.
    missingId: {
      id = R.id.cl_changelayout;
      ConstraintLayout clChangelayout = ViewBindings.findChildViewById(rootView, id);
      if (clChangelayout == null) {
        break missingId;
      }

      id = R.id.cl_changepassword;
      ConstraintLayout clChangepassword = ViewBindings.findChildViewById(rootView, id);
      if (clChangepassword == null) {
        break missingId;
      }

      id = R.id.cl_myaccount;
      LinearLayout clMyaccount = ViewBindings.findChildViewById(rootView, id);
      if (clMyaccount == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_changelayout;
      ImageView ivChangelayout = ViewBindings.findChildViewById(rootView, id);
      if (ivChangelayout == null) {
        break missingId;
      }

      id = R.id.iv_changepassword;
      ImageView ivChangepassword = ViewBindings.findChildViewById(rootView, id);
      if (ivChangepassword == null) {
        break missingId;
      }

      id = R.id.rlToolBar;
      ConstraintLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tvchangelayout;
      TextView tvchangelayout = ViewBindings.findChildViewById(rootView, id);
      if (tvchangelayout == null) {
        break missingId;
      }

      id = R.id.tvchangepassword;
      TextView tvchangepassword = ViewBindings.findChildViewById(rootView, id);
      if (tvchangepassword == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ActSettingsBinding((ConstraintLayout) rootView, clChangelayout, clChangepassword,
          clMyaccount, ivBack, ivChangelayout, ivChangepassword, rlToolBar, spinner, tvchangelayout,
          tvchangepassword);
    }
    // Converts the numeric ID into its package:type/entry resource name, and the failure is
    // signalled as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
