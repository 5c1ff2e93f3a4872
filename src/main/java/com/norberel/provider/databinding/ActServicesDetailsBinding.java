/*
 * Binds the twenty-one child views of the act_services_details layout (layouts, images, text views
 * and a scroll container) to typed final fields. inflate builds the tree and passes it to bind.
 * bind resolves every child by id in the same order as the constructor's parameters and calls the
 * constructor only after all are found. A single absent view aborts binding with a
 * NullPointerException naming that view's resource, so a partial binding is never returned. Apart
 * from these references, an instance holds no other state.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.provider.R;

public final class ActServicesDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Several field names drop their id's underscore and can change case. This one is found through
   * R.id.cl_Gallery, and clMyaccount, clRate, clRattingandReviews, ivRate and tvDuration likewise
   * map to cl_myaccount, cl_rate, cl_RattingandReviews, iv_rate and tv_duration.
   */
  @NonNull
  public final ConstraintLayout clGallery;

  @NonNull
  public final ConstraintLayout clMyaccount;

  @NonNull
  public final ConstraintLayout clRate;

  @NonNull
  public final ConstraintLayout clRattingandReviews;

  @NonNull
  public final ImageView ivBack;

  /**
   * The view found for this id must be an AppCompatImageView or a subclass of it, because the
   * assignment in bind casts to that type; the same holds for ivReviewArrow.
   */
  @NonNull
  public final AppCompatImageView ivGalleryArrow;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final AppCompatImageView ivReviewArrow;

  @NonNull
  public final ImageView ivServices;

  @NonNull
  public final LinearLayout linearGallery;

  @NonNull
  public final LinearLayout linearReviews;

  @NonNull
  public final ConstraintLayout rlToolBar;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvRatePro;

  /**
   * tvServicesDesc, tvServicesdesc and tvServicesdescription are three separate ids. The first two
   * differ only in letter case, so renaming either one must keep them distinct.
   */
  @NonNull
  public final TextView tvServicesDesc;

  /**
   * Typed as AppCompatTextView, unlike the other text fields, so the view with this id must be of
   * that class for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvServicesName;

  @NonNull
  public final TextView tvServicesPrice;

  @NonNull
  public final TextView tvServicesdesc;

  @NonNull
  public final TextView tvServicesdescription;

  @NonNull
  public final TextView tvbookingat;

  /**
   * The seven TextView parameters share a type, as do the five ConstraintLayouts. A swapped
   * argument among them still compiles and silently attaches a field to the wrong view.
   */
  private ActServicesDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGallery, @NonNull ConstraintLayout clMyaccount,
      @NonNull ConstraintLayout clRate, @NonNull ConstraintLayout clRattingandReviews,
      @NonNull ImageView ivBack, @NonNull AppCompatImageView ivGalleryArrow,
      @NonNull ImageView ivRate, @NonNull AppCompatImageView ivReviewArrow,
      @NonNull ImageView ivServices, @NonNull LinearLayout linearGallery,
      @NonNull LinearLayout linearReviews, @NonNull ConstraintLayout rlToolBar,
      @NonNull NestedScrollView scroll, @NonNull TextView tvDuration, @NonNull TextView tvRatePro,
      @NonNull TextView tvServicesDesc, @NonNull AppCompatTextView tvServicesName,
      @NonNull TextView tvServicesPrice, @NonNull TextView tvServicesdesc,
      @NonNull TextView tvServicesdescription, @NonNull TextView tvbookingat) {
    this.rootView = rootView;
    this.clGallery = clGallery;
    this.clMyaccount = clMyaccount;
    this.clRate = clRate;
    this.clRattingandReviews = clRattingandReviews;
    this.ivBack = ivBack;
    this.ivGalleryArrow = ivGalleryArrow;
    this.ivRate = ivRate;
    this.ivReviewArrow = ivReviewArrow;
    this.ivServices = ivServices;
    this.linearGallery = linearGallery;
    this.linearReviews = linearReviews;
    this.rlToolBar = rlToolBar;
    this.scroll = scroll;
    this.tvDuration = tvDuration;
    this.tvRatePro = tvRatePro;
    this.tvServicesDesc = tvServicesDesc;
    this.tvServicesName = tvServicesName;
    this.tvServicesPrice = tvServicesPrice;
    this.tvServicesdesc = tvServicesdesc;
    this.tvServicesdescription = tvServicesdescription;
    this.tvbookingat = tvbookingat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActServicesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActServicesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the call returns the layout's own root
    // for bind rather than the parent. Attaching happens only through addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_services_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActServicesDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The block ends either in the return or in a break, and it checks cl_Gallery first and
    // tvbookingat last. If only tvbookingat is missing, all twenty earlier lookups succeed before
    // it fails. If cl_Gallery is also missing, cl_Gallery is reported instead, because it is
    // checked first.
    missingId: {
      id = R.id.cl_Gallery;
      ConstraintLayout clGallery = ViewBindings.findChildViewById(rootView, id);
      if (clGallery == null) {
        break missingId;
      }

      id = R.id.cl_myaccount;
      ConstraintLayout clMyaccount = ViewBindings.findChildViewById(rootView, id);
      if (clMyaccount == null) {
        break missingId;
      }

      id = R.id.cl_rate;
      ConstraintLayout clRate = ViewBindings.findChildViewById(rootView, id);
      if (clRate == null) {
        break missingId;
      }

      id = R.id.cl_RattingandReviews;
      ConstraintLayout clRattingandReviews = ViewBindings.findChildViewById(rootView, id);
      if (clRattingandReviews == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGalleryArrow;
      AppCompatImageView ivGalleryArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryArrow == null) {
        break missingId;
      }

      id = R.id.iv_rate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.ivReviewArrow;
      AppCompatImageView ivReviewArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewArrow == null) {
        break missingId;
      }

      id = R.id.ivServices;
      ImageView ivServices = ViewBindings.findChildViewById(rootView, id);
      if (ivServices == null) {
        break missingId;
      }

      id = R.id.linearGallery;
      LinearLayout linearGallery = ViewBindings.findChildViewById(rootView, id);
      if (linearGallery == null) {
        break missingId;
      }

      id = R.id.linearReviews;
      LinearLayout linearReviews = ViewBindings.findChildViewById(rootView, id);
      if (linearReviews == null) {
        break missingId;
      }

      id = R.id.rlToolBar;
      ConstraintLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvRatePro;
      TextView tvRatePro = ViewBindings.findChildViewById(rootView, id);
      if (tvRatePro == null) {
        break missingId;
      }

      id = R.id.tvServicesDesc;
      TextView tvServicesDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesDesc == null) {
        break missingId;
      }

      id = R.id.tvServicesName;
      AppCompatTextView tvServicesName = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesName == null) {
        break missingId;
      }

      id = R.id.tvServicesPrice;
      TextView tvServicesPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesPrice == null) {
        break missingId;
      }

      id = R.id.tvServicesdesc;
      TextView tvServicesdesc = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesdesc == null) {
        break missingId;
      }

      id = R.id.tvServicesdescription;
      TextView tvServicesdescription = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesdescription == null) {
        break missingId;
      }

      id = R.id.tvbookingat;
      TextView tvbookingat = ViewBindings.findChildViewById(rootView, id);
      if (tvbookingat == null) {
        break missingId;
      }

      // Adding a view means adding a field, a constructor parameter, a lookup and an argument
      // here, all in matching positions.
      return new ActServicesDetailsBinding((ConstraintLayout) rootView, clGallery, clMyaccount,
          clRate, clRattingandReviews, ivBack, ivGalleryArrow, ivRate, ivReviewArrow, ivServices,
          linearGallery, linearReviews, rlToolBar, scroll, tvDuration, tvRatePro, tvServicesDesc,
          tvServicesName, tvServicesPrice, tvServicesdesc, tvServicesdescription, tvbookingat);
    }
    // Reached only through a break, so id holds the id of the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
