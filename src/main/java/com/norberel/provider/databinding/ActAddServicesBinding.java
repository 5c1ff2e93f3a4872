/*
 * Turns the act_add_services layout into one object that holds a typed reference to each view in
 * it. The inflate overloads inflate that layout, attach it to a parent if asked, and pass the root
 * to bind. bind looks up each child by its id in a fixed order. If every lookup succeeds, bind
 * builds the binding through the private constructor. If a lookup fails, bind throws and names the
 * id it could not find. All fields are final and are set once, so a binding never changes after it
 * is built.
 */
package com.norberel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.provider.R;

public final class ActAddServicesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. The child views below are public fields, so
   * callers can use them directly without calling findViewById.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is marked non-null. bind only calls the constructor after each lookup
   * has returned a view, so no field is ever left null.
   */
  @NonNull
  public final AppCompatTextView btnaddservice;

  @NonNull
  public final Spinner categoryspinner;

  @NonNull
  public final CheckBox checkAproved;

  @NonNull
  public final CheckBox checkfeature;

  @NonNull
  public final AppCompatEditText eddiscount;

  @NonNull
  public final AppCompatEditText eddiscription;

  @NonNull
  public final AppCompatEditText edduration;

  @NonNull
  public final AppCompatEditText edprice;

  @NonNull
  public final AppCompatEditText edservicename;

  @NonNull
  public final ImageView ivAddGallery;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final ImageView ivgalleryimage;

  @NonNull
  public final ImageView ivserviceimage;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final RadioButton radioFixed;

  @NonNull
  public final RadioButton radioHourly;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RecyclerView rvImagelist;

  @NonNull
  public final TextView service;

  @NonNull
  public final Spinner spinnerhourtype;

  @NonNull
  public final TextView tvduration;

  @NonNull
  public final TextView tvtype;

  /**
   * The constructor is private, so bind is the only way to get an instance. That keeps the rule
   * that every field holds a view found under the same root.
   */
  private ActAddServicesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnaddservice, @NonNull Spinner categoryspinner,
      @NonNull CheckBox checkAproved, @NonNull CheckBox checkfeature,
      @NonNull AppCompatEditText eddiscount, @NonNull AppCompatEditText eddiscription,
      @NonNull AppCompatEditText edduration, @NonNull AppCompatEditText edprice,
      @NonNull AppCompatEditText edservicename, @NonNull ImageView ivAddGallery,
      @NonNull ImageView ivback, @NonNull ImageView ivgalleryimage, @NonNull ImageView ivserviceimage,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull RadioButton radioFixed,
      @NonNull RadioButton radioHourly, @NonNull RadioGroup radiogroup,
      @NonNull RecyclerView rvImagelist, @NonNull TextView service, @NonNull Spinner spinnerhourtype,
      @NonNull TextView tvduration, @NonNull TextView tvtype) {
    this.rootView = rootView;
    this.btnaddservice = btnaddservice;
    this.categoryspinner = categoryspinner;
    this.checkAproved = checkAproved;
    this.checkfeature = checkfeature;
    this.eddiscount = eddiscount;
    this.eddiscription = eddiscription;
    this.edduration = edduration;
    this.edprice = edprice;
    this.edservicename = edservicename;
    this.ivAddGallery = ivAddGallery;
    this.ivback = ivback;
    this.ivgalleryimage = ivgalleryimage;
    this.ivserviceimage = ivserviceimage;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.radioFixed = radioFixed;
    this.radioHourly = radioHourly;
    this.radiogroup = radiogroup;
    this.rvImagelist = rvImagelist;
    this.service = service;
    this.spinnerhourtype = spinnerhourtype;
    this.tvduration = tvduration;
    this.tvtype = tvtype;
  }

  /**
   * Returns the root typed as LinearLayout rather than the plain View of the ViewBinding
   * interface. Callers can therefore use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root is built without a parent's layout params and is
   * returned unattached, for example when an activity sets the root as its content view.
   */
  @NonNull
  public static ActAddServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot set to false, and attaching is done by hand
    // below. With true, LayoutInflater would return the parent instead of the layout's root. bind
    // would then cast the parent to LinearLayout and search under the wrong view.
    View root = inflater.inflate(R.layout.act_add_services, parent, false);
    // Attaching happens after inflation but before binding. The views are looked up under root in
    // either case, so attaching does not change which views bind finds.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be used on a view that was already inflated elsewhere. The view must be a
   * LinearLayout whose descendants carry every id checked below.
   */
  @NonNull
  public static ActAddServicesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup writes its id into id before searching. A break therefore leaves the failing id
    // in place for the code after the block. For example, if btnaddservice and categoryspinner are
    // found but checkAproved is not, id holds R.id.checkAproved and the message names that view.
    // If several views are missing, only the first one in this order is reported.
    missingId: {
      id = R.id.btnaddservice;
      // findChildViewById is generic, so the result is assigned to the declared type without a
      // cast here. If the view with this id has another type, the mismatch surfaces as a
      // ClassCastException at this assignment.
      AppCompatTextView btnaddservice = ViewBindings.findChildViewById(rootView, id);
      if (btnaddservice == null) {
        break missingId;
      }

      id = R.id.categoryspinner;
      Spinner categoryspinner = ViewBindings.findChildViewById(rootView, id);
      if (categoryspinner == null) {
        break missingId;
      }

      id = R.id.checkAproved;
      CheckBox checkAproved = ViewBindings.findChildViewById(rootView, id);
      if (checkAproved == null) {
        break missingId;
      }

      id = R.id.checkfeature;
      CheckBox checkfeature = ViewBindings.findChildViewById(rootView, id);
      if (checkfeature == null) {
        break missingId;
      }

      id = R.id.eddiscount;
      AppCompatEditText eddiscount = ViewBindings.findChildViewById(rootView, id);
      if (eddiscount == null) {
        break missingId;
      }

      id = R.id.eddiscription;
      AppCompatEditText eddiscription = ViewBindings.findChildViewById(rootView, id);
      if (eddiscription == null) {
        break missingId;
      }

      id = R.id.edduration;
      AppCompatEditText edduration = ViewBindings.findChildViewById(rootView, id);
      if (edduration == null) {
        break missingId;
      }

      id = R.id.edprice;
      AppCompatEditText edprice = ViewBindings.findChildViewById(rootView, id);
      if (edprice == null) {
        break missingId;
      }

      id = R.id.edservicename;
      AppCompatEditText edservicename = ViewBindings.findChildViewById(rootView, id);
      if (edservicename == null) {
        break missingId;
      }

      id = R.id.iv_add_gallery;
      ImageView ivAddGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivAddGallery == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = ViewBindings.findChildViewById(rootView, id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.ivgalleryimage;
      ImageView ivgalleryimage = ViewBindings.findChildViewById(rootView, id);
      if (ivgalleryimage == null) {
        break missingId;
      }

      id = R.id.ivserviceimage;
      ImageView ivserviceimage = ViewBindings.findChildViewById(rootView, id);
      if (ivserviceimage == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.radio_fixed;
      RadioButton radioFixed = ViewBindings.findChildViewById(rootView, id);
      if (radioFixed == null) {
        break missingId;
      }

      id = R.id.radio_hourly;
      RadioButton radioHourly = ViewBindings.findChildViewById(rootView, id);
      if (radioHourly == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.rv_imagelist;
      RecyclerView rvImagelist = ViewBindings.findChildViewById(rootView, id);
      if (rvImagelist == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.spinnerhourtype;
      Spinner spinnerhourtype = ViewBindings.findChildViewById(rootView, id);
      if (spinnerhourtype == null) {
        break missingId;
      }

      id = R.id.tvduration;
      TextView tvduration = ViewBindings.findChildViewById(rootView, id);
      if (tvduration == null) {
        break missingId;
      }

      id = R.id.tvtype;
      TextView tvtype = ViewBindings.findChildViewById(rootView, id);
      if (tvtype == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups have succeeded. The cast assumes the layout's
      // root is a LinearLayout; any other root type raises a ClassCastException here rather than
      // the missing-view error.
      return new ActAddServicesBinding((LinearLayout) rootView, btnaddservice, categoryspinner,
          checkAproved, checkfeature, eddiscount, eddiscription, edduration, edprice, edservicename,
          ivAddGallery, ivback, ivgalleryimage, ivserviceimage, layout1, layout2, radioFixed,
          radioHourly, radiogroup, rvImagelist, service, spinnerhourtype, tvduration, tvtype);
    }
    // getResourceName turns the int id into its full resource name, so the error shows a readable
    // name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a half-bound object. The
    // failure happens when bind is called, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
