/*
 * Wraps an inflated timing row holding a day label, start and end time text views and a spinner.
 * The inflate methods build the tree and pass its root to bind. bind looks up the four children in
 * order, day first and spinner last, and throws naming the first one absent.
 */
package com.norberel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.provider.R;

public final class RowTimingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView day;

  @NonNull
  public final AppCompatTextView etendtime;

  @NonNull
  public final TextView etstarttime;

  @NonNull
  public final Spinner spinner;

  private RowTimingListBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView day,
      @NonNull AppCompatTextView etendtime, @NonNull TextView etstarttime,
      @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.day = day;
    this.etendtime = etendtime;
    this.etstarttime = etstarttime;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTimingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTimingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row root rather than the parent because attach is false. A non-null parent still
    // gives layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_timing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTimingListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.day;
      AppCompatTextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.etendtime;
      // etendtime must be an AppCompatTextView while etstarttime may be any TextView. A view of
      // the wrong class throws ClassCastException at assignment instead of taking the missing-view
      // path.
      AppCompatTextView etendtime = ViewBindings.findChildViewById(rootView, id);
      if (etendtime == null) {
        break missingId;
      }

      id = R.id.etstarttime;
      TextView etstarttime = ViewBindings.findChildViewById(rootView, id);
      if (etstarttime == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new RowTimingListBinding((ConstraintLayout) rootView, day, etendtime, etstarttime,
          spinner);
    }
    // For a missing spinner the message ends in a resource name like
    // com.norberel.provider:id/spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
