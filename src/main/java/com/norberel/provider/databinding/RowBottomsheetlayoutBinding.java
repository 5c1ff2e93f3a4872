/*
 * Inflates the row_bottomsheetlayout layout, or wraps an existing root, and exposes the
 * FrameLayout root plus eight required children: a ConstraintLayout, four TextViews and three
 * plain Views. Both inflate overloads hand the root to bind, which finds the children one by one
 * in a fixed order. The private constructor runs only when all eight are found, so every public
 * field is non-null; otherwise bind stops at the first missing id and throws.
 */
package com.norberel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.provider.R;

public final class RowBottomsheetlayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clLTRRTL;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLTR;

  @NonNull
  public final TextView tvLayout;

  @NonNull
  public final TextView tvRTL;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private RowBottomsheetlayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clLTRRTL, @NonNull TextView tvCancel, @NonNull TextView tvLTR,
      @NonNull TextView tvLayout, @NonNull TextView tvRTL, @NonNull View view,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.clLTRRTL = clLTRRTL;
    this.tvCancel = tvCancel;
    this.tvLTR = tvLTR;
    this.tvLayout = tvLayout;
    this.tvRTL = tvRTL;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBottomsheetlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBottomsheetlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, if given, only shapes the root's layout params. With
    // attachToParent true and parent null, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.row_bottomsheetlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBottomsheetlayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Lookups stop at the first failure. For example, with cl_LTRRTL and tvCancel present but
      // tvLTR absent, id is left as R.id.tvLTR, the remaining five lookups never run, and the
      // message names tvLTR alone, even if later ids are missing too.
      id = R.id.cl_LTRRTL;
      ConstraintLayout clLTRRTL = ViewBindings.findChildViewById(rootView, id);
      if (clLTRRTL == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvLTR;
      TextView tvLTR = ViewBindings.findChildViewById(rootView, id);
      if (tvLTR == null) {
        break missingId;
      }

      id = R.id.tvLayout;
      TextView tvLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLayout == null) {
        break missingId;
      }

      id = R.id.tvRTL;
      TextView tvRTL = ViewBindings.findChildViewById(rootView, id);
      if (tvRTL == null) {
        break missingId;
      }

      // view, view1 and view2 are typed as plain View, so a child of any View subclass with these
      // ids satisfies the check.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new RowBottomsheetlayoutBinding((FrameLayout) rootView, clLTRRTL, tvCancel, tvLTR,
          tvLayout, tvRTL, view, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
