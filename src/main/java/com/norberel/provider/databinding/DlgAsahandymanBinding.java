/*
 * Typed holder for the dlg_asahandyman layout, whose root is a CardView containing three required
 * TextViews: tvassign, tvcancel and tvwork. inflate creates the layout and forwards the root to
 * bind, which looks up the three IDs in that order and builds the holder once all are found. If
 * one is missing, the remaining lookups are skipped and its resource name is reported in a
 * NullPointerException.
 */
package com.norberel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.provider.R;

public final class DlgAsahandymanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvassign;

  @NonNull
  public final TextView tvcancel;

  @NonNull
  public final TextView tvwork;

  private DlgAsahandymanBinding(@NonNull CardView rootView, @NonNull TextView tvassign,
      @NonNull TextView tvcancel, @NonNull TextView tvwork) {
    this.rootView = rootView;
    this.tvassign = tvassign;
    this.tvcancel = tvcancel;
    this.tvwork = tvwork;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgAsahandymanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgAsahandymanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it shapes the root's layout params. Attaching happens only through
    // addView, so it is not done twice.
    View root = inflater.inflate(R.layout.dlg_asahandyman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgAsahandymanBinding bind(@NonNull View rootView) {
    int id;
    // Example: a layout with tvassign and tvwork but no tvcancel breaks on the second check with
    // id = R.id.tvcancel, so tvwork is never searched.
    missingId: {
      id = R.id.tvassign;
      TextView tvassign = ViewBindings.findChildViewById(rootView, id);
      if (tvassign == null) {
        break missingId;
      }

      id = R.id.tvcancel;
      TextView tvcancel = ViewBindings.findChildViewById(rootView, id);
      if (tvcancel == null) {
        break missingId;
      }

      id = R.id.tvwork;
      TextView tvwork = ViewBindings.findChildViewById(rootView, id);
      if (tvwork == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new DlgAsahandymanBinding((CardView) rootView, tvassign, tvcancel, tvwork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
