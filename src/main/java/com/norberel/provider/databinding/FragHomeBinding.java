/*
 * Holds typed references to the views of the frag_home layout, so callers can reach them without
 * their own id lookups. Either inflate method builds the layout's view tree and hands its root to
 * bind. bind finds each required view by id under that root and passes them all to the private
 * constructor. A caller with an already inflated tree can call bind directly. Every field is final
 * and set once, so a binding stays tied to the one tree it was built from. If any required view is
 * absent, bind throws instead of returning a partly filled binding.
 */
package com.norberel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.provider.R;

/**
 * Instances come only from bind, since the constructor is private. Each public field is non-null
 * because bind checks every lookup before constructing.
 */
public final class FragHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts the passed view
   * to ConstraintLayout, so the tree's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCancelsBooking;

  @NonNull
  public final CardView cardTotalBooking;

  @NonNull
  public final CardView cardTotalHandyman;

  @NonNull
  public final CardView cardTotalService;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout clCardview;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivCancelbooking;

  @NonNull
  public final ImageView ivTotalbooking;

  @NonNull
  public final ImageView ivTotalhandyman;

  @NonNull
  public final ImageView ivTotalservice;

  @NonNull
  public final ImageView ivnotification;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final ConstraintLayout rlCountnotification;

  @NonNull
  public final ConstraintLayout rlToolBar;

  /**
   * Bound here only as a view: this class sets no adapter or layout manager on it, so the caller
   * must supply them.
   */
  @NonNull
  public final RecyclerView rvhomepageservices;

  @NonNull
  public final TextView tvCancelbooking;

  @NonNull
  public final TextView tvCancelbookingcount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvTotalbooking;

  @NonNull
  public final TextView tvTotalbookingcount;

  @NonNull
  public final TextView tvTotalhandyman;

  @NonNull
  public final TextView tvTotalhandymancount;

  @NonNull
  public final TextView tvTotalservice;

  @NonNull
  public final TextView tvTotalservicecount;

  /**
   * Only stores the references and does no checks of its own. Its non-null arguments come from
   * bind, its sole caller.
   */
  private FragHomeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardCancelsBooking,
      @NonNull CardView cardTotalBooking, @NonNull CardView cardTotalHandyman,
      @NonNull CardView cardTotalService, @NonNull ConstraintLayout cl2,
      @NonNull ConstraintLayout clCardview, @NonNull ImageView ivCalendar,
      @NonNull ImageView ivCancelbooking, @NonNull ImageView ivTotalbooking,
      @NonNull ImageView ivTotalhandyman, @NonNull ImageView ivTotalservice,
      @NonNull ImageView ivnotification, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull ConstraintLayout rlCountnotification, @NonNull ConstraintLayout rlToolBar,
      @NonNull RecyclerView rvhomepageservices, @NonNull TextView tvCancelbooking,
      @NonNull TextView tvCancelbookingcount, @NonNull TextView tvCount,
      @NonNull TextView tvNoDataFound, @NonNull TextView tvTotalbooking,
      @NonNull TextView tvTotalbookingcount, @NonNull TextView tvTotalhandyman,
      @NonNull TextView tvTotalhandymancount, @NonNull TextView tvTotalservice,
      @NonNull TextView tvTotalservicecount) {
    this.rootView = rootView;
    this.cardCancelsBooking = cardCancelsBooking;
    this.cardTotalBooking = cardTotalBooking;
    this.cardTotalHandyman = cardTotalHandyman;
    this.cardTotalService = cardTotalService;
    this.cl2 = cl2;
    this.clCardview = clCardview;
    this.ivCalendar = ivCalendar;
    this.ivCancelbooking = ivCancelbooking;
    this.ivTotalbooking = ivTotalbooking;
    this.ivTotalhandyman = ivTotalhandyman;
    this.ivTotalservice = ivTotalservice;
    this.ivnotification = ivnotification;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.rlCountnotification = rlCountnotification;
    this.rlToolBar = rlToolBar;
    this.rvhomepageservices = rvhomepageservices;
    this.tvCancelbooking = tvCancelbooking;
    this.tvCancelbookingcount = tvCancelbookingcount;
    this.tvCount = tvCount;
    this.tvNoDataFound = tvNoDataFound;
    this.tvTotalbooking = tvTotalbooking;
    this.tvTotalbookingcount = tvTotalbookingcount;
    this.tvTotalhandyman = tvTotalhandyman;
    this.tvTotalhandymancount = tvTotalhandymancount;
    this.tvTotalservice = tvTotalservice;
    this.tvTotalservicecount = tvTotalservicecount;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment. With no parent, the
   * inflater creates no layout params for the root, and the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * on it.
   */
  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the call returns the inflated root
    // rather than parent, which is what bind needs. A non-null parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.frag_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated tree goes through the same lookups as a tree passed to bind directly. A layout
    // missing a required id therefore fails here with the exception from bind.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all required ids, not only one just inflated by this
   * class. The lookups run in a fixed order and stop at the first null.
   */
  @NonNull
  public static FragHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labelled block turns each failed lookup into a jump past the return to the shared error
    // path below. Only a run with no null reaches the constructor call.
    missingId: {
      id = R.id.cardCancelsBooking;
      // findChildViewById is generic, and its result takes the type of the variable it is assigned
      // to. A view with this id but of another class would raise ClassCastException here, not the
      // missing-view error.
      CardView cardCancelsBooking = ViewBindings.findChildViewById(rootView, id);
      if (cardCancelsBooking == null) {
        break missingId;
      }

      id = R.id.cardTotalBooking;
      CardView cardTotalBooking = ViewBindings.findChildViewById(rootView, id);
      if (cardTotalBooking == null) {
        break missingId;
      }

      id = R.id.cardTotalHandyman;
      CardView cardTotalHandyman = ViewBindings.findChildViewById(rootView, id);
      if (cardTotalHandyman == null) {
        break missingId;
      }

      id = R.id.cardTotalService;
      CardView cardTotalService = ViewBindings.findChildViewById(rootView, id);
      if (cardTotalService == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl_cardview;
      ConstraintLayout clCardview = ViewBindings.findChildViewById(rootView, id);
      if (clCardview == null) {
        break missingId;
      }

      id = R.id.iv_Calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_cancelbooking;
      ImageView ivCancelbooking = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelbooking == null) {
        break missingId;
      }

      id = R.id.iv_totalbooking;
      ImageView ivTotalbooking = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalbooking == null) {
        break missingId;
      }

      id = R.id.iv_totalhandyman;
      ImageView ivTotalhandyman = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalhandyman == null) {
        break missingId;
      }

      id = R.id.iv_totalservice;
      ImageView ivTotalservice = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalservice == null) {
        break missingId;
      }

      id = R.id.ivnotification;
      ImageView ivnotification = ViewBindings.findChildViewById(rootView, id);
      if (ivnotification == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.rlCountnotification;
      ConstraintLayout rlCountnotification = ViewBindings.findChildViewById(rootView, id);
      if (rlCountnotification == null) {
        break missingId;
      }

      id = R.id.rlToolBar;
      ConstraintLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.rvhomepageservices;
      RecyclerView rvhomepageservices = ViewBindings.findChildViewById(rootView, id);
      if (rvhomepageservices == null) {
        break missingId;
      }

      id = R.id.tv_cancelbooking;
      TextView tvCancelbooking = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelbooking == null) {
        break missingId;
      }

      id = R.id.tv_cancelbookingcount;
      TextView tvCancelbookingcount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelbookingcount == null) {
        break missingId;
      }

      // The R.id constant, not the field name, is what must exist in the layout. Here they match
      // exactly, while ids such as tv_totalbooking differ from their fields by underscores and
      // case.
      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tv_totalbooking;
      TextView tvTotalbooking = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalbooking == null) {
        break missingId;
      }

      id = R.id.tv_totalbookingcount;
      TextView tvTotalbookingcount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalbookingcount == null) {
        break missingId;
      }

      id = R.id.tv_totalhandyman;
      TextView tvTotalhandyman = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalhandyman == null) {
        break missingId;
      }

      id = R.id.tv_totalhandymancount;
      TextView tvTotalhandymancount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalhandymancount == null) {
        break missingId;
      }

      id = R.id.tv_totalservice;
      TextView tvTotalservice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalservice == null) {
        break missingId;
      }

      id = R.id.tv_totalservicecount;
      TextView tvTotalservicecount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalservicecount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast needs rootView itself to be a
      // ConstraintLayout; otherwise ClassCastException is thrown even though all children were
      // found.
      return new FragHomeBinding((ConstraintLayout) rootView, cardCancelsBooking, cardTotalBooking,
          cardTotalHandyman, cardTotalService, cl2, clCardview, ivCalendar, ivCancelbooking,
          ivTotalbooking, ivTotalhandyman, ivTotalservice, ivnotification, ll1, ll2,
          rlCountnotification, rlToolBar, rvhomepageservices, tvCancelbooking, tvCancelbookingcount,
          tvCount, tvNoDataFound, tvTotalbooking, tvTotalbookingcount, tvTotalhandyman,
          tvTotalhandymancount, tvTotalservice, tvTotalservicecount);
    }
    // id still holds the constant of the failed lookup, because each step sets it just before
    // searching. getResourceName turns it into the full name in package:type/entry form. For
    // example, if cardCancelsBooking is found but cardTotalBooking is not, the message ends with
    // id/cardTotalBooking.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException, so the failure shows up at bind time
    // rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
