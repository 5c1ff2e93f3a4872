/*
 * Binds the dlg_imageview layout, which exposes no child views, so the binding carries only its
 * ConstraintLayout root. Both inflate overloads funnel into bind, which does no child lookups.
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

public final class DlgImageviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DlgImageviewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated layout itself, so bind receives the root it casts.
    View root = inflater.inflate(R.layout.dlg_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgImageviewBinding bind(@NonNull View rootView) {
    // There are no id lookups to fail here, so a null root is the only case rejected before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DlgImageviewBinding((ConstraintLayout) rootView);
  }
}
