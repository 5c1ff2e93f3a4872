/*
 * Binds the frag_document layout, exposing nine typed children: a toolbar, a booking RecyclerView,
 * a tab row, five status text views and an empty-state text. The inflate overloads inflate the
 * layout and pass its root to bind, which is also the entry point for views inflated elsewhere.
 * bind resolves all nine children one after another and only then calls the private constructor,
 * so a returned binding has every field set. The first missing child stops the search and becomes
 * the subject of the thrown exception.
 */
package com.norberel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.provider.R;

public final class FragDocumentBinding implements ViewBinding {
  /**
   * Returned from getRoot as a ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rlToolBar;

  @NonNull
  public final RecyclerView rvMyBooking;

  @NonNull
  public final LinearLayoutCompat tabLayout;

  @NonNull
  public final AppCompatTextView tvAccepted;

  @NonNull
  public final AppCompatTextView tvCancelled;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final AppCompatTextView tvPending;

  @NonNull
  public final AppCompatTextView tvViewall;

  @NonNull
  public final AppCompatTextView tvcompleted;

  private FragDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rlToolBar, @NonNull RecyclerView rvMyBooking,
      @NonNull LinearLayoutCompat tabLayout, @NonNull AppCompatTextView tvAccepted,
      @NonNull AppCompatTextView tvCancelled, @NonNull TextView tvNoDataFound,
      @NonNull AppCompatTextView tvPending, @NonNull AppCompatTextView tvViewall,
      @NonNull AppCompatTextView tvcompleted) {
    this.rootView = rootView;
    this.rlToolBar = rlToolBar;
    this.rvMyBooking = rvMyBooking;
    this.tabLayout = tabLayout;
    this.tvAccepted = tvAccepted;
    this.tvCancelled = tvCancelled;
    this.tvNoDataFound = tvNoDataFound;
    this.tvPending = tvPending;
    this.tvViewall = tvViewall;
    this.tvcompleted = tvcompleted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root instead of the parent, which bind
    // expects.
    View root = inflater.inflate(R.layout.frag_document, parent, false);
    // Attaching is done here, after inflation, and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow declaration order; with, say, tvPending and tvcompleted both absent, the
    // search stops at tvPending and only that id is reported.
    missingId: {
      id = R.id.rlToolBar;
      ConstraintLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.rvMyBooking;
      RecyclerView rvMyBooking = ViewBindings.findChildViewById(rootView, id);
      if (rvMyBooking == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayoutCompat tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAccepted;
      AppCompatTextView tvAccepted = ViewBindings.findChildViewById(rootView, id);
      if (tvAccepted == null) {
        break missingId;
      }

      id = R.id.tvCancelled;
      AppCompatTextView tvCancelled = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelled == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tvPending;
      AppCompatTextView tvPending = ViewBindings.findChildViewById(rootView, id);
      if (tvPending == null) {
        break missingId;
      }

      // The id is spelled tv_viewall while the field is tvViewall, so the field name is not the
      // string to look for in the layout.
      id = R.id.tv_viewall;
      AppCompatTextView tvViewall = ViewBindings.findChildViewById(rootView, id);
      if (tvViewall == null) {
        break missingId;
      }

      id = R.id.tvcompleted;
      AppCompatTextView tvcompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvcompleted == null) {
        break missingId;
      }

      // All nine views are non-null at this point; the cast fails with a ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragDocumentBinding((ConstraintLayout) rootView, rlToolBar, rvMyBooking, tabLayout,
          tvAccepted, tvCancelled, tvNoDataFound, tvPending, tvViewall, tvcompleted);
    }
    // id still holds the value set just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
