/*
 * Connects a form-style screen layout to typed fields, one per view, covering text inputs,
 * spinners, check boxes, a radio group with two buttons, image views and a list. Callers normally
 * go through inflate, which creates the view tree and passes its root to bind, and bind can also
 * be called on an existing tree. bind checks the views in a fixed order and either returns a
 * binding in which every field is non-null or throws for the first ID it cannot find, so a
 * partially filled binding is never returned.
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

/**
 * A view binding class for the layout {@code act_add_activity.xml}
 * without any include, merge, or ViewStub in the hierarchy.
 */
public final class ActAddActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view it was given to LinearLayout and stores that
   * same object here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnaddservice;

  @NonNull
  public final Spinner categoryspinner;

  @NonNull
  public final CheckBox checkavailable;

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
   * Only bind calls this constructor, after every lookup has succeeded, which is why every field
   * can be final and non-null; arguments must follow the field order, because several parameters
   * share a type and a swap would still compile.
   */
  private ActAddActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnaddservice, @NonNull Spinner categoryspinner,
      @NonNull CheckBox checkavailable, @NonNull CheckBox checkfeature,
      @NonNull AppCompatEditText eddiscount, @NonNull AppCompatEditText eddiscription,
      @NonNull AppCompatEditText edduration, @NonNull AppCompatEditText edprice,
      @NonNull AppCompatEditText edservicename, @NonNull ImageView ivAddGallery,
      @NonNull ImageView ivback, @NonNull ImageView ivgalleryimage,
      @NonNull ImageView ivserviceimage, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull RadioButton radioFixed,
      @NonNull RadioButton radioHourly, @NonNull RadioGroup radiogroup,
      @NonNull RecyclerView rvImagelist, @NonNull TextView service,
      @NonNull Spinner spinnerhourtype, @NonNull TextView tvduration, @NonNull TextView tvtype) {
    this.rootView = rootView;
    this.btnaddservice = btnaddservice;
    this.categoryspinner = categoryspinner;
    this.checkavailable = checkavailable;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters from, so the root is
   * created without any.
   */
  @NonNull
  public static ActAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself instead of the parent, which is
    // what bind must receive; the parent is still given so that its layout parameters are applied
    // to the root.
    View root = inflater.inflate(R.layout.act_add_activity, parent, false);
    // The parent is only touched when attaching, so a null parent is accepted when attachToParent
    // is false; adding the view here, after inflation, keeps the returned root pointing at the
    // layout rather than the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the exception with one break,
    // skipping the constructor call; id is overwritten before each search so that, on exit, it
    // names the view that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss: if both edprice and tvtype
      // were absent, only edprice would be reported.
      id = R.id.btnaddservice;
      AppCompatTextView btnaddservice = ViewBindings.findChildViewById(rootView, id);
      if (btnaddservice == null) {
        break missingId;
      }

      id = R.id.categoryspinner;
      Spinner categoryspinner = ViewBindings.findChildViewById(rootView, id);
      if (categoryspinner == null) {
        break missingId;
      }

      id = R.id.checkavailable;
      CheckBox checkavailable = ViewBindings.findChildViewById(rootView, id);
      if (checkavailable == null) {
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

      // The resource ID iv_add_gallery is stored in the field ivAddGallery; radio_fixed,
      // radio_hourly and rv_imagelist below map to their fields the same way.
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

      // The radio group is looked up separately from the two radio buttons, so each of them only
      // has to exist somewhere below the root; nothing here checks that the buttons sit inside
      // this group.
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

      // The cast assumes the root of the given tree is a LinearLayout; a root of another type
      // would raise a ClassCastException here, after every lookup has already succeeded.
      return new ActAddActivityBinding((LinearLayout) rootView, btnaddservice, categoryspinner,
          checkavailable, checkfeature, eddiscount, eddiscription, edduration, edprice,
          edservicename, ivAddGallery, ivback, ivgalleryimage, ivserviceimage, layout1, layout2,
          radioFixed, radioHourly, radiogroup, rvImagelist, service, spinnerhourtype, tvduration,
          tvtype);
    }
    // getResourceName returns the qualified form, for example "com.norberel.provider:id/tvtype",
    // so the message names the package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id holds the ID of the first view not found, and the
    // message joins the fixed prefix with its resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
