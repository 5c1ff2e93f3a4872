/*
 * Gives typed access to act_gallery_image's ivCancle image, ViewPager and tvCount text. bind finds
 * the three views in that order and throws naming the first one absent; the constructor only
 * stores the references.
 */
package com.norberel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norberel.provider.R;

/**
 * Holds the three views of act_gallery_image. The constructor is private, so only bind builds
 * instances and no field is ever null.
 */
public final class ActGalleryImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancle;

  /**
   * An androidx ViewPager; the binding sets no adapter on it, so it shows no pages until a caller
   * supplies one.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView tvCount;

  private ActGalleryImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCancle,
      @NonNull ViewPager pager, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivCancle = ivCancle;
    this.pager = pager;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_gallery_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGalleryImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // With only tvCount missing, ivCancle and pager are found first and the exception names
    // tvCount. With pager missing, tvCount is never looked up.
    missingId: {
      id = R.id.ivCancle;
      ImageView ivCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast is the final requirement: a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActGalleryImageBinding((ConstraintLayout) rootView, ivCancle, pager, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
