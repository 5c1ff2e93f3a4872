/*
 * Binds the frag_chating layout: a ConstraintLayout root holding a back icon, an empty-state
 * image, a RecyclerView and a title. Whether it starts from inflate or from an existing view,
 * every binding comes out of bind, which resolves the four children in a fixed order before
 * calling the private constructor. If any child is missing, no binding is returned and bind throws
 * a NullPointerException whose message carries that child's resource name.
 */
package com.norberel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.provider.R;

public final class FragChatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivNoDataFound;

  @NonNull
  public final RecyclerView rvBooking;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragChatingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivNoDataFound, @NonNull RecyclerView rvBooking,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNoDataFound = ivNoDataFound;
    this.rvBooking = rvBooking;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragChatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragChatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned View is the layout root passed to bind.
    View root = inflater.inflate(R.layout.frag_chating, parent, false);
    // When true, parent must be non-null because it receives addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragChatingBinding bind(@NonNull View rootView) {
    int id;
    // Order here is ivBack, ivNoDataFound, rvBooking, tvTitle; reordering changes which id is
    // reported when several are missing.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNoDataFound;
      AppCompatImageView ivNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataFound == null) {
        break missingId;
      }

      id = R.id.rvBooking;
      RecyclerView rvBooking = ViewBindings.findChildViewById(rootView, id);
      if (rvBooking == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragChatingBinding((ConstraintLayout) rootView, ivBack, ivNoDataFound, rvBooking,
          tvTitle);
    }
    // For example, a layout lacking ivBack breaks out at the first check, and the message names
    // the ivBack resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
