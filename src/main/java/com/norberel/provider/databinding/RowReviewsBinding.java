/*
 * Wraps an inflated reviews row and keeps direct references to its rating image, rounded user
 * image and three text views. Both inflate methods build the view tree and pass its root to bind.
 * bind looks up each child by id in a fixed order and throws on the first one absent, so a
 * returned binding always has every field set.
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

import com.norberel.provider.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRatting;

  @NonNull
  public final RoundedImageView ivusershop;

  @NonNull
  public final TextView tvreviewsdate;

  @NonNull
  public final TextView tvreviewsdesc;

  @NonNull
  public final TextView tvreviewsname;

  private RowReviewsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRatting,
      @NonNull RoundedImageView ivusershop, @NonNull TextView tvreviewsdate,
      @NonNull TextView tvreviewsdesc, @NonNull TextView tvreviewsname) {
    this.rootView = rootView;
    this.ivRatting = ivRatting;
    this.ivusershop = ivusershop;
    this.tvreviewsdate = tvreviewsdate;
    this.tvreviewsdesc = tvreviewsdesc;
    this.tvreviewsname = tvreviewsname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row root rather than the parent, which bind needs,
    // while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.row_reviews, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReviewsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break exits with id naming the first missing view; only the return below avoids the throw.
    missingId: {
      id = R.id.iv_ratting;
      ImageView ivRatting = ViewBindings.findChildViewById(rootView, id);
      if (ivRatting == null) {
        break missingId;
      }

      id = R.id.ivusershop;
      RoundedImageView ivusershop = ViewBindings.findChildViewById(rootView, id);
      if (ivusershop == null) {
        break missingId;
      }

      id = R.id.tvreviewsdate;
      TextView tvreviewsdate = ViewBindings.findChildViewById(rootView, id);
      if (tvreviewsdate == null) {
        break missingId;
      }

      id = R.id.tvreviewsdesc;
      TextView tvreviewsdesc = ViewBindings.findChildViewById(rootView, id);
      if (tvreviewsdesc == null) {
        break missingId;
      }

      id = R.id.tvreviewsname;
      TextView tvreviewsname = ViewBindings.findChildViewById(rootView, id);
      if (tvreviewsname == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new RowReviewsBinding((ConstraintLayout) rootView, ivRatting, ivusershop,
          tvreviewsdate, tvreviewsdesc, tvreviewsname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
