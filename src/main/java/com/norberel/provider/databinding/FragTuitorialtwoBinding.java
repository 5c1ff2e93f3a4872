/*
 * Inflates the frag_tuitorialtwo layout or binds an existing root, holding the LinearLayout root
 * and two ImageViews that must both be present. Either inflate overload hands the new root to
 * bind, and bind reaches the private constructor only after both child lookups succeed; otherwise
 * it throws with the missing id's resource name.
 */
package com.norberel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.provider.R;

public final class FragTuitorialtwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogoImage;

  @NonNull
  public final ImageView ivTuitorial;

  private FragTuitorialtwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogoImage,
      @NonNull ImageView ivTuitorial) {
    this.rootView = rootView;
    this.ivLogoImage = ivLogoImage;
    this.ivTuitorial = ivTuitorial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTuitorialtwoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached and without a parent, so layout_* attributes on the root
    // element have no parent params to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTuitorialtwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build matching layout params without attaching;
    // attachToParent true with a null parent makes the addView call throw NullPointerException.
    View root = inflater.inflate(R.layout.frag_tuitorialtwo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTuitorialtwoBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.iv_logo_image;
      ImageView ivLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoImage == null) {
        break missingId;
      }

      id = R.id.iv_tuitorial;
      ImageView ivTuitorial = ViewBindings.findChildViewById(rootView, id);
      if (ivTuitorial == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the given root is not a LinearLayout.
      return new FragTuitorialtwoBinding((LinearLayout) rootView, ivLogoImage, ivTuitorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
