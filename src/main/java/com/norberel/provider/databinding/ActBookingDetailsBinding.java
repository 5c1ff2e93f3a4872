/*
 * Gives typed access to the views of the act_booking_details layout. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds each required child by id in a fixed order
 * and, at the first one absent, throws with that id's resource name. When all 32 lookups succeed,
 * bind casts the root to ConstraintLayout and hands everything to the constructor, which only
 * stores the references. An instance keeps no other state and never looks views up again, so it
 * reflects the tree it was bound to.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.provider.R;

/**
 * Holds the views of act_booking_details that ActBookingDetails reads and fills. The constructor is
 * private, so only bind builds instances and no field is ever null.
 */
public final class ActBookingDetailsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout; callers reach it only through getRoot, which returns the same
   * object that bind passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and assigned once in the constructor, so a read always yields
   * the view found during bind, even if the tree changes later.
   */
  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final AppCompatButton btnReject;

  @NonNull
  public final ConstraintLayout clHandymannote;

  @NonNull
  public final ConstraintLayout clNote;

  @NonNull
  public final ConstraintLayout clProvider;

  /**
   * Declared as LinearLayout, unlike the other cl fields. bind assigns its lookup result to that
   * type, so the layout must give this id a LinearLayout or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout clbuttons;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivProvider;

  @NonNull
  public final ImageView ivProviderCall;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final TextView tvBookignDate;

  @NonNull
  public final TextView tvBookigntime;

  @NonNull
  public final TextView tvBookingAddress;

  @NonNull
  public final TextView tvBookingId;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvDiscounttital;

  @NonNull
  public final TextView tvGstPrice;

  @NonNull
  public final TextView tvHandymanNotes;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvProviderAddress;

  @NonNull
  public final TextView tvProviderEmail;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final TextView tvProviderNotes;

  @NonNull
  public final TextView tvPstPrice;

  @NonNull
  public final TextView tvServicesName;

  @NonNull
  public final TextView tvServicesRatePrice;

  @NonNull
  public final TextView tvServicesStatusDesc;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvheandyss;

  @NonNull
  public final TextView tvtransictionid;

  /**
   * Stores the 33 references without checking them; the non-null guarantee comes from the lookups
   * in bind, its sole caller.
   */
  private ActBookingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAccept, @NonNull AppCompatButton btnReject,
      @NonNull ConstraintLayout clHandymannote, @NonNull ConstraintLayout clNote,
      @NonNull ConstraintLayout clProvider, @NonNull LinearLayout clbuttons,
      @NonNull ImageView ivBack, @NonNull ImageView ivChat, @NonNull ImageView ivProvider,
      @NonNull ImageView ivProviderCall, @NonNull ImageView ivService,
      @NonNull TextView tvBookignDate, @NonNull TextView tvBookigntime,
      @NonNull TextView tvBookingAddress, @NonNull TextView tvBookingId,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvDiscounttital,
      @NonNull TextView tvGstPrice, @NonNull TextView tvHandymanNotes, @NonNull TextView tvNote,
      @NonNull TextView tvPaymentType, @NonNull TextView tvProviderAddress,
      @NonNull TextView tvProviderEmail, @NonNull TextView tvProviderName,
      @NonNull TextView tvProviderNotes, @NonNull TextView tvPstPrice,
      @NonNull TextView tvServicesName, @NonNull TextView tvServicesRatePrice,
      @NonNull TextView tvServicesStatusDesc, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvheandyss, @NonNull TextView tvtransictionid) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.clHandymannote = clHandymannote;
    this.clNote = clNote;
    this.clProvider = clProvider;
    this.clbuttons = clbuttons;
    this.ivBack = ivBack;
    this.ivChat = ivChat;
    this.ivProvider = ivProvider;
    this.ivProviderCall = ivProviderCall;
    this.ivService = ivService;
    this.tvBookignDate = tvBookignDate;
    this.tvBookigntime = tvBookigntime;
    this.tvBookingAddress = tvBookingAddress;
    this.tvBookingId = tvBookingId;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscounttital = tvDiscounttital;
    this.tvGstPrice = tvGstPrice;
    this.tvHandymanNotes = tvHandymanNotes;
    this.tvNote = tvNote;
    this.tvPaymentType = tvPaymentType;
    this.tvProviderAddress = tvProviderAddress;
    this.tvProviderEmail = tvProviderEmail;
    this.tvProviderName = tvProviderName;
    this.tvProviderNotes = tvProviderNotes;
    this.tvPstPrice = tvPstPrice;
    this.tvServicesName = tvServicesName;
    this.tvServicesRatePrice = tvServicesRatePrice;
    this.tvServicesStatusDesc = tvServicesStatusDesc;
    this.tvTotalPrice = tvTotalPrice;
    this.tvheandyss = tvheandyss;
    this.tvtransictionid = tvtransictionid;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the layout root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_width, layout_height and other layout_
   * attributes have no parent to build layout params from and are not applied.
   */
  @NonNull
  public static ActBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent lets the inflater build the root's layout params from its layout_ attributes;
   * attachToParent only decides whether the root is also added to that parent.
   */
  @NonNull
  public static ActBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off here and done by hand below, so the root is always the inflated
    // layout itself. If the inflater were asked to attach, it would return the parent instead.
    View root = inflater.inflate(R.layout.act_booking_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here before any view is bound.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one just inflated here, provided every required id sits below
   * rootView and rootView is a ConstraintLayout.
   */
  @NonNull
  public static ActBookingDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A break leaves this labeled block, skips the return and falls through to the error code. id
    // is declared outside the block and assigned before every break, so the code after the block
    // may read it.
    missingId: {
      id = R.id.btnAccept;
      // Searches rootView's descendants for the id; a null result ends the block at once, so no
      // later view is searched for.
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnReject;
      // For example, if btnAccept is found but btnReject is not, id still holds R.id.btnReject
      // when the block is left. The exception names that id, and none of the 30 lookups after it
      // run.
      AppCompatButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.clHandymannote;
      ConstraintLayout clHandymannote = ViewBindings.findChildViewById(rootView, id);
      if (clHandymannote == null) {
        break missingId;
      }

      id = R.id.clNote;
      ConstraintLayout clNote = ViewBindings.findChildViewById(rootView, id);
      if (clNote == null) {
        break missingId;
      }

      id = R.id.clProvider;
      ConstraintLayout clProvider = ViewBindings.findChildViewById(rootView, id);
      if (clProvider == null) {
        break missingId;
      }

      id = R.id.clbuttons;
      LinearLayout clbuttons = ViewBindings.findChildViewById(rootView, id);
      if (clbuttons == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivProvider;
      ImageView ivProvider = ViewBindings.findChildViewById(rootView, id);
      if (ivProvider == null) {
        break missingId;
      }

      id = R.id.ivProviderCall;
      ImageView ivProviderCall = ViewBindings.findChildViewById(rootView, id);
      if (ivProviderCall == null) {
        break missingId;
      }

      id = R.id.ivService;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.tvBookignDate;
      TextView tvBookignDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBookignDate == null) {
        break missingId;
      }

      id = R.id.tvBookigntime;
      TextView tvBookigntime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookigntime == null) {
        break missingId;
      }

      id = R.id.tvBookingAddress;
      TextView tvBookingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingAddress == null) {
        break missingId;
      }

      id = R.id.tvBookingId;
      TextView tvBookingId = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingId == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvDiscounttital;
      TextView tvDiscounttital = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscounttital == null) {
        break missingId;
      }

      id = R.id.tvGstPrice;
      TextView tvGstPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGstPrice == null) {
        break missingId;
      }

      id = R.id.tvHandymanNotes;
      TextView tvHandymanNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvHandymanNotes == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvPaymentType;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tvProviderAddress;
      TextView tvProviderAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderAddress == null) {
        break missingId;
      }

      id = R.id.tvProviderEmail;
      TextView tvProviderEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderEmail == null) {
        break missingId;
      }

      id = R.id.tvProviderName;
      TextView tvProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderName == null) {
        break missingId;
      }

      id = R.id.tvProviderNotes;
      TextView tvProviderNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderNotes == null) {
        break missingId;
      }

      id = R.id.tvPstPrice;
      TextView tvPstPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPstPrice == null) {
        break missingId;
      }

      id = R.id.tvServicesName;
      TextView tvServicesName = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesName == null) {
        break missingId;
      }

      id = R.id.tvServicesRatePrice;
      TextView tvServicesRatePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesRatePrice == null) {
        break missingId;
      }

      id = R.id.tvServicesStatusDesc;
      TextView tvServicesStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesStatusDesc == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvheandyss;
      TextView tvheandyss = ViewBindings.findChildViewById(rootView, id);
      if (tvheandyss == null) {
        break missingId;
      }

      id = R.id.tvtransictionid;
      TextView tvtransictionid = ViewBindings.findChildViewById(rootView, id);
      if (tvtransictionid == null) {
        break missingId;
      }

      // Reached only when all 32 lookups found a view; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActBookingDetailsBinding((ConstraintLayout) rootView, btnAccept, btnReject,
          clHandymannote, clNote, clProvider, clbuttons, ivBack, ivChat, ivProvider, ivProviderCall,
          ivService, tvBookignDate, tvBookigntime, tvBookingAddress, tvBookingId, tvDiscountPrice,
          tvDiscounttital, tvGstPrice, tvHandymanNotes, tvNote, tvPaymentType, tvProviderAddress,
          tvProviderEmail, tvProviderName, tvProviderNotes, tvPstPrice, tvServicesName,
          tvServicesRatePrice, tvServicesStatusDesc, tvTotalPrice, tvheandyss, tvtransictionid);
    }
    // getResourceName gives the package:type/entry form, so in the btnReject case the message ends
    // with id/btnReject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
