/*
 * Binds the categoryadapter layout, a ConstraintLayout root that holds one required TextView.
 * inflate creates the view tree and bind finds textitem beneath the root. If textitem is absent,
 * the ID's resource name is put into a NullPointerException; otherwise the root and the text view
 * are stored in a holder with final fields.
 */
package com.norberel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.provider.R;

public final class CategoryadapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textitem;

  private CategoryadapterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textitem) {
    this.rootView = rootView;
    this.textitem = textitem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.categoryadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryadapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so id can only hold R.id.textitem when the block is left.
      id = R.id.textitem;
      TextView textitem = ViewBindings.findChildViewById(rootView, id);
      if (textitem == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed in is not a ConstraintLayout.
      return new CategoryadapterBinding((ConstraintLayout) rootView, textitem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
