/*
 * Gives typed access to act_forgot_password's edEmail field, ivBack and ivLogin images and
 * tvSignupp text. Inflation feeds the root to bind, which finds the four views in order and throws
 * at the first one missing. The constructor keeps them as final fields.
 */
package com.norberel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.provider.R;

/**
 * Holds the four views of act_forgot_password. The constructor is private, so only bind builds
 * instances and no field is ever null.
 */
public final class ActForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edEmail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final TextView tvSignupp;

  private ActForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edEmail, @NonNull ImageView ivBack, @NonNull ImageView ivLogin,
      @NonNull TextView tvSignupp) {
    this.rootView = rootView;
    this.edEmail = edEmail;
    this.ivBack = ivBack;
    this.ivLogin = ivLogin;
    this.tvSignupp = tvSignupp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_forgot_password, parent, false);
    // parent may be null only when attachToParent is false; otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // If edEmail is absent, the block ends on the first lookup and the message names edEmail;
    // ivBack, ivLogin and tvSignupp are never searched for.
    missingId: {
      id = R.id.edEmail;
      AppCompatEditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLogin;
      ImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.tvSignupp;
      TextView tvSignupp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupp == null) {
        break missingId;
      }

      // Even with all four views present, this throws ClassCastException if the layout root is not
      // a ConstraintLayout.
      return new ActForgotPasswordBinding((ConstraintLayout) rootView, edEmail, ivBack, ivLogin,
          tvSignupp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
