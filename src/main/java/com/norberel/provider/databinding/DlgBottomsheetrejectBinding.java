/*
 * Gives typed access to the submit button, reason text field, close image and tvarecalcen text in
 * the dlg_bottomsheetreject layout, rooted at a CardView. inflate and bind work as a pair: inflate
 * builds the view tree and optionally adds it to a parent, and bind resolves the four child IDs in
 * order, stopping at the first absent one. A successful bind yields final, non-null fields; a
 * failed one throws a NullPointerException naming the missing ID.
 */
package com.norberel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.provider.R;

public final class DlgBottomsheetrejectBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText edReason;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvarecalcen;

  private DlgBottomsheetrejectBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull EditText edReason, @NonNull ImageView ivClose,
      @NonNull TextView tvarecalcen) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edReason = edReason;
    this.ivClose = ivClose;
    this.tvarecalcen = tvarecalcen;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgBottomsheetrejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgBottomsheetrejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view, so the result is the CardView
    // root that bind later casts.
    View root = inflater.inflate(R.layout.dlg_bottomsheetreject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgBottomsheetrejectBinding bind(@NonNull View rootView) {
    int id;
    // Each break keeps the current id. For example, a missing edReason leaves id = R.id.edReason
    // and skips the ivClose and tvarecalcen lookups.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edReason;
      EditText edReason = ViewBindings.findChildViewById(rootView, id);
      if (edReason == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvarecalcen;
      TextView tvarecalcen = ViewBindings.findChildViewById(rootView, id);
      if (tvarecalcen == null) {
        break missingId;
      }

      // A ClassCastException results if the supplied root is not a CardView.
      return new DlgBottomsheetrejectBinding((CardView) rootView, btnSubmit, edReason, ivClose,
          tvarecalcen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
