/*
 * Binds the act_ratings_and_reviews layout's back icon, toolbar, list and empty-state text to
 * typed fields. inflate builds the tree and bind resolves the four children by id before calling
 * the private constructor. If any child is absent, binding throws instead of returning a partly
 * filled object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.provider.R;

public final class ActRatingsAndReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout rlToolBar;

  @NonNull
  public final RecyclerView rvRatingsReviews;

  @NonNull
  public final TextView tvNoDataFound;

  /**
   * Arguments arrive in the same order bind looks them up, and every one has already been checked
   * for null.
   */
  private ActRatingsAndReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout rlToolBar,
      @NonNull RecyclerView rvRatingsReviews, @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlToolBar = rlToolBar;
    this.rvRatingsReviews = rvRatingsReviews;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRatingsAndReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRatingsAndReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // rather than parent, which is the view bind needs. parent.addView then does the attaching,
    // and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.act_ratings_and_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRatingsAndReviewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups run top to bottom and the first null one breaks out. If only tvNoDataFound is
    // missing, the three earlier lookups succeed and id ends as R.id.tvNoDataFound.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlToolBar;
      ConstraintLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.rvRatingsReviews;
      RecyclerView rvRatingsReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvRatingsReviews == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      return new ActRatingsAndReviewsBinding((ConstraintLayout) rootView, ivBack, rlToolBar,
          rvRatingsReviews, tvNoDataFound);
    }
    // getResourceName converts the numeric id into its package-qualified resource name for the
    // message, such as one ending in id/tvNoDataFound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
