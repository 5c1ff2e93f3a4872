/*
 * Gives typed access to the views of the act_login layout, so callers do not have to look each one
 * up. An instance comes from inflate, which builds the layout and passes its root to bind, or from
 * calling bind directly on a root that is already inflated. bind finds every required child by id
 * and calls the private constructor only when all of them are present. If one is missing, it
 * throws an exception that names the first id it could not find. After construction the binding
 * only holds final references and has no other state.
 */
package com.norberel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.norberel.provider.R;

public final class ActLoginBinding implements ViewBinding {
  /**
   * This is the same view that was given to bind, cast to RelativeLayout. getRoot exposes it, so
   * it stays private.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once in the constructor. bind never passes null, so holders
   * can use these fields without checking for null.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatEditText edEmail;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatImageView ivAppLogo;

  @NonNull
  public final AppCompatImageView ivFacebook;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final LinearLayoutCompat rlSocial;

  @NonNull
  public final RelativeLayout rlbtnFacebook;

  @NonNull
  public final RelativeLayout rlbtnGoogle;

  @NonNull
  public final AppCompatTextView tvForgetPassword;

  @NonNull
  public final AppCompatTextView tvLoginText;

  @NonNull
  public final AppCompatTextView tvOr;

  @NonNull
  public final TextInputLayout tvPass;

  @NonNull
  public final AppCompatTextView tvSignup;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWelcomeText;

  /**
   * The constructor is private, so bind is the only way to create an instance. That guarantees
   * every argument has already passed its null check.
   */
  private ActLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatEditText edEmail,
      @NonNull AppCompatEditText edtPassword, @NonNull AppCompatImageView ivAppLogo,
      @NonNull AppCompatImageView ivFacebook, @NonNull ImageView ivLogin,
      @NonNull LinearLayoutCompat rlSocial, @NonNull RelativeLayout rlbtnFacebook,
      @NonNull RelativeLayout rlbtnGoogle, @NonNull AppCompatTextView tvForgetPassword,
      @NonNull AppCompatTextView tvLoginText, @NonNull AppCompatTextView tvOr,
      @NonNull TextInputLayout tvPass, @NonNull AppCompatTextView tvSignup,
      @NonNull AppCompatTextView tvSkip, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWelcomeText) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.edEmail = edEmail;
    this.edtPassword = edtPassword;
    this.ivAppLogo = ivAppLogo;
    this.ivFacebook = ivFacebook;
    this.ivLogin = ivLogin;
    this.rlSocial = rlSocial;
    this.rlbtnFacebook = rlbtnFacebook;
    this.rlbtnGoogle = rlbtnGoogle;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLoginText = tvLoginText;
    this.tvOr = tvOr;
    this.tvPass = tvPass;
    this.tvSignup = tvSignup;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.tvWelcomeText = tvWelcomeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The covariant return type narrows ViewBinding's View to RelativeLayout, so callers can use
    // the layout's API without a cast.
    return rootView;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not generate layout params for the root. Any layout_
    // attributes on the root element are therefore not applied until some later parent supplies
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
    // the inflated root, and bind would then search and cast the wrong view. The parent still
    // supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.act_login, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labeled block ends in a return, so the code after it is reached only through a break. On
    // that path, id holds the id of the lookup that failed.
    missingId: {
      id = R.id.appCompatTextView;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // result is cast to the declared type, so a view with the right id but an unrelated class
      // fails here with ClassCastException.
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.edEmail;
      AppCompatEditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      AppCompatEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.ivAppLogo;
      AppCompatImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.ivFacebook;
      AppCompatImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      // The layout id uses an underscore (iv_login), while the field is camel-cased. Renaming the
      // id in the layout requires changing this line.
      id = R.id.iv_login;
      ImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.rlSocial;
      LinearLayoutCompat rlSocial = ViewBindings.findChildViewById(rootView, id);
      if (rlSocial == null) {
        break missingId;
      }

      id = R.id.rlbtnFacebook;
      RelativeLayout rlbtnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (rlbtnFacebook == null) {
        break missingId;
      }

      id = R.id.rlbtnGoogle;
      RelativeLayout rlbtnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (rlbtnGoogle == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      AppCompatTextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvLoginText;
      AppCompatTextView tvLoginText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginText == null) {
        break missingId;
      }

      id = R.id.tvOr;
      AppCompatTextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tvPass;
      TextInputLayout tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tvSignup;
      AppCompatTextView tvSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvSignup == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWelcomeText;
      AppCompatTextView tvWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeText == null) {
        break missingId;
      }

      // The root of act_login must itself be a RelativeLayout, or this cast throws. The arguments
      // must follow the constructor's parameter order, because ten of them share the type
      // AppCompatTextView and a swap would still compile.
      return new ActLoginBinding((RelativeLayout) rootView, appCompatTextView, edEmail, edtPassword,
          ivAppLogo, ivFacebook, ivLogin, rlSocial, rlbtnFacebook, rlbtnGoogle, tvForgetPassword,
          tvLoginText, tvOr, tvPass, tvSignup, tvSkip, tvTitle, tvWelcomeText);
    }
    // For example, if tvOr is absent but the views before it are present, id still holds
    // R.id.tvOr. getResourceName then returns a name of the form package:id/tvOr, and the views
    // after tvOr are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull contract of bind and, through
    // it, of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
