/*
 * Binds the dlg_confomation layout: a LinearLayout root with an inner LinearLayout (llBottomView)
 * and three TextViews (tvDesc, tvNo, tvYes). The inflate overloads create the layout and pass its
 * root to bind, which finds each child by ID in that order. All four must exist. The first absent
 * one ends the search and its resource name is put into the thrown NullPointerException, while
 * success returns a holder whose fields never change.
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

public final class DlgConfomationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  private DlgConfomationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomView, @NonNull TextView tvDesc, @NonNull TextView tvNo,
      @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.llBottomView = llBottomView;
    this.tvDesc = tvDesc;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgConfomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgConfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView returns the dialog's root, not the parent,
    // whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.dlg_confomation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgConfomationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llBottomView is searched first, so a missing llBottomView is the one reported even if
      // tvDesc, tvNo or tvYes are also absent.
      id = R.id.llBottomView;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      return new DlgConfomationBinding((LinearLayout) rootView, llBottomView, tvDesc, tvNo, tvYes);
    }
    // getResourceName yields the full package:type/entry name, using the Resources object that the
    // root view carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
