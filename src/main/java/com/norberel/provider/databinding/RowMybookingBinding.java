/*
 * Inflates the row_mybooking layout, or wraps an existing root, and exposes the MaterialCardView
 * root along with a LinearLayout and seven AppCompatTextViews, all required. Both inflate
 * overloads pass the root to bind, which looks up the eight children in a fixed order. The private
 * constructor is reached only when all eight are found; otherwise bind throws NullPointerException
 * naming the first missing id.
 */
package com.norberel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norberel.provider.R;

public final class RowMybookingBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout linearOrder;

  @NonNull
  public final AppCompatTextView tvBookingId;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvOrderTime;

  @NonNull
  public final AppCompatTextView tvPaymentType;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvProvideId;

  @NonNull
  public final AppCompatTextView tvTimeO;

  private RowMybookingBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout linearOrder, @NonNull AppCompatTextView tvBookingId,
      @NonNull AppCompatTextView tvOrderStatus, @NonNull AppCompatTextView tvOrderTime,
      @NonNull AppCompatTextView tvPaymentType, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvProvideId, @NonNull AppCompatTextView tvTimeO) {
    this.rootView = rootView;
    this.linearOrder = linearOrder;
    this.tvBookingId = tvBookingId;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvPaymentType = tvPaymentType;
    this.tvPrice = tvPrice;
    this.tvProvideId = tvProvideId;
    this.tvTimeO = tvTimeO;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMybookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMybookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params and never attaches; addView below
    // attaches instead and throws NullPointerException if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.row_mybooking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMybookingBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Each lookup searches the whole subtree under the root, so these views may sit inside
      // linearOrder or anywhere deeper.
      id = R.id.linearOrder;
      LinearLayout linearOrder = ViewBindings.findChildViewById(rootView, id);
      if (linearOrder == null) {
        break missingId;
      }

      id = R.id.tvBookingId;
      AppCompatTextView tvBookingId = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingId == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      AppCompatTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      AppCompatTextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvPaymentType;
      AppCompatTextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      // Suppose tv_price is absent. Then id stays R.id.tv_price, the tvProvideId and tv_time_o
      // lookups never run, and the message names tv_price only, even if those later ids are
      // missing as well.
      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProvideId;
      AppCompatTextView tvProvideId = ViewBindings.findChildViewById(rootView, id);
      if (tvProvideId == null) {
        break missingId;
      }

      id = R.id.tv_time_o;
      AppCompatTextView tvTimeO = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeO == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView, so bind must be
      // given a root from this layout.
      return new RowMybookingBinding((MaterialCardView) rootView, linearOrder, tvBookingId,
          tvOrderStatus, tvOrderTime, tvPaymentType, tvPrice, tvProvideId, tvTimeO);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
