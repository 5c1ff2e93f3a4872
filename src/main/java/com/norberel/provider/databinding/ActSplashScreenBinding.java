/*
 * Wraps the act_splash_screen layout and exposes only its root, with no child views looked up.
 * inflate builds the layout and passes it to bind, which rejects a null root and casts the rest to
 * ConstraintLayout.
 */
package com.norberel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberel.provider.R;

public final class ActSplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActSplashScreenBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSplashScreenBinding bind(@NonNull View rootView) {
    // An explicit check is needed because the @NonNull annotation is not enforced at runtime. The
    // exception message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActSplashScreenBinding((ConstraintLayout) rootView);
  }
}
