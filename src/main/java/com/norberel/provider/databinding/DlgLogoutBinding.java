/*
 * Binds the dlg_logout layout: a LinearLayout root holding a description text, cancel and logout
 * texts and a bottom container. Callers inflate it through either inflate overload or hand an
 * existing view to bind. bind resolves all four children before creating the binding, so no field
 * is left null.
 */
package com.norberel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.provider.R;

public final class DlgLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLogout;

  private DlgLogoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottomView,
      @NonNull TextView tvCancel, @NonNull TextView tvDesc, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.llBottomView = llBottomView;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; attaching, if asked for,
    // is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dlg_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgLogoutBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in field order; the first one that returns null breaks out with id
    // still set to its resource id.
    missingId: {
      id = R.id.llBottomView;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new DlgLogoutBinding((LinearLayout) rootView, llBottomView, tvCancel, tvDesc,
          tvLogout);
    }
    // Reached only through a break, so id is the id of a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
