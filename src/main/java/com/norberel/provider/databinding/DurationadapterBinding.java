/*
 * Binds the durationadapter layout, a ConstraintLayout root with one text view named textitem.
 * inflate creates the view and bind looks up that single child, returning the binding or throwing
 * an exception that names the missing id.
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

public final class DurationadapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textitem;

  private DurationadapterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textitem) {
    this.rootView = rootView;
    this.textitem = textitem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DurationadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DurationadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated root; passing true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.durationadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DurationadapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textitem;
      TextView textitem = ViewBindings.findChildViewById(rootView, id);
      if (textitem == null) {
        break missingId;
      }
      // The cast requires the root to be a ConstraintLayout; the lookup above searches only the
      // views beneath rootView.
      return new DurationadapterBinding((ConstraintLayout) rootView, textitem);
    }
    // Resources.getResourceName throws if the id is unknown to those resources; otherwise it
    // yields the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
