/*
 * Wraps an inflated gallery row whose only bound child is a TouchImageView. The inflate methods
 * create the tree and pass its root to bind, which finds that one view by id or throws naming it.
 */
package com.norberel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.provider.R;
import com.ortiz.touchview.TouchImageView;

public final class RowServicesimageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TouchImageView ivServicesGallery;

  private RowServicesimageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchImageView ivServicesGallery) {
    this.rootView = rootView;
    this.ivServicesGallery = ivServicesGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowServicesimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowServicesimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the row root, not the parent, is returned. The parent still lends
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_servicesimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowServicesimageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With a single lookup, a break here always reports ivServicesGallery.
    missingId: {
      id = R.id.ivServicesGallery;
      TouchImageView ivServicesGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivServicesGallery == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new RowServicesimageBinding((ConstraintLayout) rootView, ivServicesGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
