/*
 * Wraps the dlg_handyman layout in an object whose fields give typed access to its close icon,
 * toolbar, list, title and empty-state text. Callers either inflate the layout through one of the
 * two inflate overloads or pass an already inflated view to bind. Both paths end in bind, which
 * looks up every child by id and either builds the binding or throws. The fields are final and set
 * once in the private constructor, so a binding holds only views found under one root.
 */
package com.norberel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.provider.R;

public final class DlgHandymanBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout rlToolBar;

  @NonNull
  public final RecyclerView rvHandyman;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final TextView tvNoDataFound;

  private DlgHandymanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout rlToolBar, @NonNull RecyclerView rvHandyman,
      @NonNull AppCompatTextView tvAddressTitle, @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlToolBar = rlToolBar;
    this.rvHandyman = rvHandyman;
    this.tvAddressTitle = tvAddressTitle;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgHandymanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgHandymanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which is what bind needs; the parent, when given, still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.dlg_handyman, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgHandymanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below runs in order and breaks out on the first null, leaving id holding that
    // view's id for the message after the block.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlToolBar;
      ConstraintLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.rvHandyman;
      RecyclerView rvHandyman = ViewBindings.findChildViewById(rootView, id);
      if (rvHandyman == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      AppCompatTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      return new DlgHandymanBinding((ConstraintLayout) rootView, ivClose, rlToolBar, rvHandyman,
          tvAddressTitle, tvNoDataFound);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
