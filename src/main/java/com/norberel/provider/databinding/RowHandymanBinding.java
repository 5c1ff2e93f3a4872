/*
 * Inflates the row_handyman layout, or wraps an existing root, and exposes the ConstraintLayout
 * root, a CardView, an ImageView and two TextViews, all required. The inflate overloads end in
 * bind, the only caller of the private constructor, which checks the four ids in a fixed order and
 * throws on the first one missing. Every field of a returned instance is therefore non-null.
 */
package com.norberel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.provider.R;

public final class RowHandymanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivHandyman;

  @NonNull
  public final TextView tvHandymanEmail;

  @NonNull
  public final TextView tvHandymanName;

  private RowHandymanBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ImageView ivHandyman, @NonNull TextView tvHandymanEmail,
      @NonNull TextView tvHandymanName) {
    this.rootView = rootView;
    this.card = card;
    this.ivHandyman = ivHandyman;
    this.tvHandymanEmail = tvHandymanEmail;
    this.tvHandymanName = tvHandymanName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHandymanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHandymanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to produce fitting layout params; attaching is left to addView, which
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.row_handyman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHandymanBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, so a view nested inside card is still
      // found; if two views share an id, whichever the search reaches first is bound.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iv_handyman;
      ImageView ivHandyman = ViewBindings.findChildViewById(rootView, id);
      if (ivHandyman == null) {
        break missingId;
      }

      // When card and iv_handyman are found but tvHandymanEmail is not, id stays
      // R.id.tvHandymanEmail and the tvHandymanName lookup is skipped.
      id = R.id.tvHandymanEmail;
      TextView tvHandymanEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvHandymanEmail == null) {
        break missingId;
      }

      id = R.id.tvHandymanName;
      TextView tvHandymanName = ViewBindings.findChildViewById(rootView, id);
      if (tvHandymanName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new RowHandymanBinding((ConstraintLayout) rootView, card, ivHandyman, tvHandymanEmail,
          tvHandymanName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
