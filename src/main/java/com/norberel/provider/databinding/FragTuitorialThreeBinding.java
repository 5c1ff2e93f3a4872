/*
 * Binds the two ImageViews of the frag_tuitorial_three layout, under a LinearLayout root. inflate
 * passes the new tree to bind, which finds each id under the root and either constructs the
 * binding or throws naming the first missing id.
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

public final class FragTuitorialThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogoImage;

  @NonNull
  public final ImageView ivTuitorial;

  private FragTuitorialThreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogoImage,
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
  public static FragTuitorialThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTuitorialThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. Attachment, if asked
    // for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_tuitorial_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTuitorialThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // iv_logo_image is looked up first, so if both views are absent, the message names
    // iv_logo_image.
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

      // The cast requires the bound root to be a LinearLayout; a different root class throws
      // ClassCastException here.
      return new FragTuitorialThreeBinding((LinearLayout) rootView, ivLogoImage, ivTuitorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
