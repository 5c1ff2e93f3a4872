/*
 * Gives typed access to act_chating's etMessage field, ivBack and ivSend images and rvChating
 * list. bind finds the four views in a fixed order and throws with the first missing id's resource
 * name. The constructor keeps the references for the binding's lifetime.
 */
package com.norberel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.provider.R;

/**
 * Holds the four views of act_chating. The constructor is private, so only bind builds instances
 * and no field is ever null.
 */
public final class ActChatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etMessage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSend;

  /**
   * bind stores the RecyclerView as found; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvChating;

  private ActChatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etMessage, @NonNull ImageView ivBack, @NonNull ImageView ivSend,
      @NonNull RecyclerView rvChating) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.ivBack = ivBack;
    this.ivSend = ivSend;
    this.rvChating = rvChating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without the inflater
    // attaching it, so root is the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.act_chating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // If only rvChating is absent, the first three lookups succeed and id ends as R.id.rvChating,
    // which the exception then names.
    missingId: {
      id = R.id.etMessage;
      AppCompatEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.rvChating;
      RecyclerView rvChating = ViewBindings.findChildViewById(rootView, id);
      if (rvChating == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last check; a root of any other type throws
      // ClassCastException here.
      return new ActChatingBinding((ConstraintLayout) rootView, etMessage, ivBack, ivSend, rvChating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
