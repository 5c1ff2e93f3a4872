/*
 * Inflates the row_notification layout, or wraps an existing root, and exposes the
 * ConstraintLayout root with a MaterialCardView, an ImageView and three TextViews. llNotification
 * is a second reference to the root itself rather than a looked-up child. Both inflate overloads
 * pass the root to bind, which checks the five child ids in order and calls the private
 * constructor only if all are found. Otherwise it throws NullPointerException naming the first
 * missing id.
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

import com.google.android.material.card.MaterialCardView;
import com.norberel.provider.R;

public final class RowNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView ivNotification;

  /**
   * Holds the same object that getRoot returns, so changes made through either reference affect
   * the same view.
   */
  @NonNull
  public final ConstraintLayout llNotification;

  @NonNull
  public final TextView tvdeliverydate;

  @NonNull
  public final TextView tvnotificationsDesc;

  @NonNull
  public final TextView tvnotificationsName;

  private RowNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull ImageView ivNotification,
      @NonNull ConstraintLayout llNotification, @NonNull TextView tvdeliverydate,
      @NonNull TextView tvnotificationsDesc, @NonNull TextView tvnotificationsName) {
    this.rootView = rootView;
    this.card = card;
    this.ivNotification = ivNotification;
    this.llNotification = llNotification;
    this.tvdeliverydate = tvdeliverydate;
    this.tvnotificationsDesc = tvnotificationsDesc;
    this.tvnotificationsName = tvnotificationsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to generate layout params; attaching happens through addView, which
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.row_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNotificationBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The lookup covers only the root's descendants, so the root cannot satisfy any of these
      // ids; this is why llNotification is taken from rootView directly instead of being looked
      // up.
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      // llNotification is the root view itself.
      ConstraintLayout llNotification = (ConstraintLayout) rootView;

      // The root needs no null check since it is already in hand, so the required-child lookups
      // resume here with tvdeliverydate.
      id = R.id.tvdeliverydate;
      TextView tvdeliverydate = ViewBindings.findChildViewById(rootView, id);
      if (tvdeliverydate == null) {
        break missingId;
      }

      id = R.id.tvnotificationsDesc;
      TextView tvnotificationsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvnotificationsDesc == null) {
        break missingId;
      }

      id = R.id.tvnotificationsName;
      TextView tvnotificationsName = ViewBindings.findChildViewById(rootView, id);
      if (tvnotificationsName == null) {
        break missingId;
      }

      // Both casts of rootView throw ClassCastException if the root is not a ConstraintLayout, and
      // the same object fills both the root and llNotification.
      return new RowNotificationBinding((ConstraintLayout) rootView, card, ivNotification,
          llNotification, tvdeliverydate, tvnotificationsDesc, tvnotificationsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
