/*
 * Binds the act_my_availability layout to typed fields for a calendar, a back icon, a toolbar, a
 * list and two text views. inflate builds the layout and forwards its root to bind, and bind also
 * works on its own with any root that is already inflated. bind succeeds only if every child is
 * found, and otherwise throws with the first missing id.
 */
package com.norberel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.provider.R;

public final class ActMyAvailabilityBinding implements ViewBinding {
  /**
   * This field holds the root passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calenderView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout rlToolBar;

  @NonNull
  public final RecyclerView rvAvailabilityServices;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvServices;

  /**
   * The constructor is private, so every instance comes from bind with all six children already
   * verified as present.
   */
  private ActMyAvailabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calenderView, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout rlToolBar, @NonNull RecyclerView rvAvailabilityServices,
      @NonNull TextView tvNoDataFound, @NonNull TextView tvServices) {
    this.rootView = rootView;
    this.calenderView = calenderView;
    this.ivBack = ivBack;
    this.rlToolBar = rlToolBar;
    this.rvAvailabilityServices = rvAvailabilityServices;
    this.tvNoDataFound = tvNoDataFound;
    this.tvServices = tvServices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, because inflating with attachToRoot true would return
    // the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.act_my_availability, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyAvailabilityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The break paths all skip the return and end at the exception below, with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.calenderView;
      // The view with id calenderView must be a CalendarView, or this assignment throws
      // ClassCastException. A null result means no view below rootView has this id.
      CalendarView calenderView = ViewBindings.findChildViewById(rootView, id);
      if (calenderView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlToolBar;
      ConstraintLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.rvAvailabilityServices;
      RecyclerView rvAvailabilityServices = ViewBindings.findChildViewById(rootView, id);
      if (rvAvailabilityServices == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tvServices;
      TextView tvServices = ViewBindings.findChildViewById(rootView, id);
      if (tvServices == null) {
        break missingId;
      }

      // The act_my_availability root must be a ConstraintLayout. tvNoDataFound and tvServices
      // share the type TextView, so swapping them would compile and silently mix up the fields.
      return new ActMyAvailabilityBinding((ConstraintLayout) rootView, calenderView, ivBack,
          rlToolBar, rvAvailabilityServices, tvNoDataFound, tvServices);
    }
    // For example, if tvServices is missing, every earlier lookup has succeeded, id is
    // R.id.tvServices, and the message names it in the form package:id/tvServices.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
