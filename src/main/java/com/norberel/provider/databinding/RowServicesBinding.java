/*
 * Wraps an inflated services row and holds references to its service image, rating container,
 * several text views and its own root. The inflate methods build the view tree and pass its root
 * to bind, which resolves seven children by id in order and throws naming the first one absent.
 * llservice is not looked up: it is the root itself, cast to LinearLayout, so llservice and
 * getRoot return the same view.
 */
package com.norberel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.provider.R;

public final class RowServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayoutCompat linearRating;

  /**
   * Same object as rootView; bind assigns it from the root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout llservice;

  @NonNull
  public final TextView tvRatting;

  @NonNull
  public final TextView tvServicesDesc;

  @NonNull
  public final TextView tvServicesName;

  @NonNull
  public final TextView tvServicesPrice;

  @NonNull
  public final TextView tvServicesdetails;

  private RowServicesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivService,
      @NonNull LinearLayoutCompat linearRating, @NonNull LinearLayout llservice,
      @NonNull TextView tvRatting, @NonNull TextView tvServicesDesc,
      @NonNull TextView tvServicesName, @NonNull TextView tvServicesPrice,
      @NonNull TextView tvServicesdetails) {
    this.rootView = rootView;
    this.ivService = ivService;
    this.linearRating = linearRating;
    this.llservice = llservice;
    this.tvRatting = tvRatting;
    this.tvServicesDesc = tvServicesDesc;
    this.tvServicesName = tvServicesName;
    this.tvServicesPrice = tvServicesPrice;
    this.tvServicesdetails = tvServicesdetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false this returns the row root, not the parent, while a non-null parent still
    // supplies layout params; attaching happens afterwards.
    View root = inflater.inflate(R.layout.row_services, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowServicesBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Views are looked up in declaration order, so if tvRatting and tvServicesPrice are both
    // absent the error names tvRatting.
    missingId: {
      id = R.id.ivService;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.linearRating;
      LinearLayoutCompat linearRating = ViewBindings.findChildViewById(rootView, id);
      if (linearRating == null) {
        break missingId;
      }

      // No id is set here, so this step can never trigger the missing-view throw; a root that is
      // not a LinearLayout throws ClassCastException instead.
      LinearLayout llservice = (LinearLayout) rootView;

      id = R.id.tvRatting;
      TextView tvRatting = ViewBindings.findChildViewById(rootView, id);
      if (tvRatting == null) {
        break missingId;
      }

      id = R.id.tvServicesDesc;
      TextView tvServicesDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesDesc == null) {
        break missingId;
      }

      id = R.id.tvServicesName;
      TextView tvServicesName = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesName == null) {
        break missingId;
      }

      id = R.id.tvServicesPrice;
      TextView tvServicesPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesPrice == null) {
        break missingId;
      }

      id = R.id.tvServicesdetails;
      TextView tvServicesdetails = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesdetails == null) {
        break missingId;
      }

      return new RowServicesBinding((LinearLayout) rootView, ivService, linearRating, llservice,
          tvRatting, tvServicesDesc, tvServicesName, tvServicesPrice, tvServicesdetails);
    }
    // getResourceName gives a full name such as com.norberel.provider:id/tvServicesName, which
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
