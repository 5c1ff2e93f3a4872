/*
 * Binds the views of the frag_profile layout, whose root is a FrameLayout, to typed final fields.
 * inflate builds the tree from R.layout.frag_profile and passes its root to bind. bind looks up
 * each required id under that root in a fixed order. It either constructs the binding with all of
 * them or throws at the first one not found. Callers may also call bind on a tree they inflated
 * themselves, as long as it holds every required id.
 */
package com.norberel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.provider.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Each public field refers to a view inside the tree returned by getRoot. The class keeps no other
 * state.
 */
public final class FragProfileBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a FrameLayout. bind casts its argument to FrameLayout, so a
   * tree with a different root class fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat clAboutus;

  @NonNull
  public final ConstraintLayout clLogout;

  @NonNull
  public final LinearLayoutCompat clManageslot;

  @NonNull
  public final LinearLayoutCompat clMyaccount;

  @NonNull
  public final LinearLayoutCompat clPrivacypolicy;

  @NonNull
  public final LinearLayoutCompat clService;

  @NonNull
  public final LinearLayoutCompat clSetting;

  @NonNull
  public final ImageView ivAboutus;

  @NonNull
  public final ImageView ivEditProfile;

  @NonNull
  public final ImageView ivManageslot;

  @NonNull
  public final ImageView ivPrivacypolicy;

  /**
   * Typed as RoundedImageView from the makeramen library rather than as a plain ImageView. The
   * view with id ivProfile must be of that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final LinearLayoutCompat llPpp;

  @NonNull
  public final ConstraintLayout lll;

  @NonNull
  public final ScrollView scroll;

  /**
   * AppCompatTextView is a TextView subclass. Declaring the narrower type means the view under
   * tvEditProfile must be an AppCompatTextView, not merely a TextView.
   */
  @NonNull
  public final AppCompatTextView tvEditProfile;

  @NonNull
  public final TextView tvUserApp;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvaboutus;

  @NonNull
  public final TextView tvlogout;

  @NonNull
  public final TextView tvmanageslot;

  @NonNull
  public final TextView tvprivacypolicy;

  @NonNull
  public final TextView tvservice;

  @NonNull
  public final TextView tvsetting;

  /**
   * Called only from bind, which null-checks each argument first. The constructor itself stores
   * them without checks.
   */
  private FragProfileBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat clAboutus, @NonNull ConstraintLayout clLogout,
      @NonNull LinearLayoutCompat clManageslot, @NonNull LinearLayoutCompat clMyaccount,
      @NonNull LinearLayoutCompat clPrivacypolicy, @NonNull LinearLayoutCompat clService,
      @NonNull LinearLayoutCompat clSetting, @NonNull ImageView ivAboutus,
      @NonNull ImageView ivEditProfile, @NonNull ImageView ivManageslot,
      @NonNull ImageView ivPrivacypolicy, @NonNull RoundedImageView ivProfile,
      @NonNull ImageView ivService, @NonNull ImageView ivSettings,
      @NonNull LinearLayoutCompat llPpp, @NonNull ConstraintLayout lll, @NonNull ScrollView scroll,
      @NonNull AppCompatTextView tvEditProfile, @NonNull TextView tvUserApp,
      @NonNull TextView tvUserEmail, @NonNull TextView tvaboutus, @NonNull TextView tvlogout,
      @NonNull TextView tvmanageslot, @NonNull TextView tvprivacypolicy,
      @NonNull TextView tvservice, @NonNull TextView tvsetting) {
    this.rootView = rootView;
    this.clAboutus = clAboutus;
    this.clLogout = clLogout;
    this.clManageslot = clManageslot;
    this.clMyaccount = clMyaccount;
    this.clPrivacypolicy = clPrivacypolicy;
    this.clService = clService;
    this.clSetting = clSetting;
    this.ivAboutus = ivAboutus;
    this.ivEditProfile = ivEditProfile;
    this.ivManageslot = ivManageslot;
    this.ivPrivacypolicy = ivPrivacypolicy;
    this.ivProfile = ivProfile;
    this.ivService = ivService;
    this.ivSettings = ivSettings;
    this.llPpp = llPpp;
    this.lll = lll;
    this.scroll = scroll;
    this.tvEditProfile = tvEditProfile;
    this.tvUserApp = tvUserApp;
    this.tvUserEmail = tvUserEmail;
    this.tvaboutus = tvaboutus;
    this.tvlogout = tvlogout;
    this.tvmanageslot = tvmanageslot;
    this.tvprivacypolicy = tvprivacypolicy;
    this.tvservice = tvservice;
    this.tvsetting = tvsetting;
  }

  /**
   * Covariant override of ViewBinding.getRoot, letting callers use the root as a FrameLayout
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The root is not attached, and with no parent the
   * inflater gives it no layout params.
   */
  @NonNull
  public static FragProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static FragProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout root itself rather
    // than parent. parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.frag_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id not found under rootView, or
   * ClassCastException if a found view or rootView has an unexpected class. Otherwise it returns a
   * binding whose fields are all non-null.
   */
  @NonNull
  public static FragProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A break from inside this block skips the constructor call and lands on the error path after
    // it, with id left at the constant being searched.
    missingId: {
      id = R.id.cl_aboutus;
      LinearLayoutCompat clAboutus = ViewBindings.findChildViewById(rootView, id);
      if (clAboutus == null) {
        break missingId;
      }

      id = R.id.cl_logout;
      ConstraintLayout clLogout = ViewBindings.findChildViewById(rootView, id);
      if (clLogout == null) {
        break missingId;
      }

      id = R.id.cl_manageslot;
      LinearLayoutCompat clManageslot = ViewBindings.findChildViewById(rootView, id);
      if (clManageslot == null) {
        break missingId;
      }

      id = R.id.cl_myaccount;
      LinearLayoutCompat clMyaccount = ViewBindings.findChildViewById(rootView, id);
      if (clMyaccount == null) {
        break missingId;
      }

      id = R.id.cl_privacypolicy;
      LinearLayoutCompat clPrivacypolicy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacypolicy == null) {
        break missingId;
      }

      id = R.id.cl_service;
      LinearLayoutCompat clService = ViewBindings.findChildViewById(rootView, id);
      if (clService == null) {
        break missingId;
      }

      id = R.id.cl_setting;
      LinearLayoutCompat clSetting = ViewBindings.findChildViewById(rootView, id);
      if (clSetting == null) {
        break missingId;
      }

      id = R.id.iv_aboutus;
      ImageView ivAboutus = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutus == null) {
        break missingId;
      }

      id = R.id.iv_EditProfile;
      ImageView ivEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivEditProfile == null) {
        break missingId;
      }

      id = R.id.iv_manageslot;
      ImageView ivManageslot = ViewBindings.findChildViewById(rootView, id);
      if (ivManageslot == null) {
        break missingId;
      }

      id = R.id.iv_privacypolicy;
      ImageView ivPrivacypolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacypolicy == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ll_ppp;
      LinearLayoutCompat llPpp = ViewBindings.findChildViewById(rootView, id);
      if (llPpp == null) {
        break missingId;
      }

      id = R.id.lll;
      ConstraintLayout lll = ViewBindings.findChildViewById(rootView, id);
      if (lll == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tvEditProfile;
      AppCompatTextView tvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = R.id.tvUserApp;
      TextView tvUserApp = ViewBindings.findChildViewById(rootView, id);
      if (tvUserApp == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tvaboutus;
      TextView tvaboutus = ViewBindings.findChildViewById(rootView, id);
      if (tvaboutus == null) {
        break missingId;
      }

      id = R.id.tvlogout;
      TextView tvlogout = ViewBindings.findChildViewById(rootView, id);
      if (tvlogout == null) {
        break missingId;
      }

      id = R.id.tvmanageslot;
      TextView tvmanageslot = ViewBindings.findChildViewById(rootView, id);
      if (tvmanageslot == null) {
        break missingId;
      }

      id = R.id.tvprivacypolicy;
      TextView tvprivacypolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvprivacypolicy == null) {
        break missingId;
      }

      id = R.id.tvservice;
      TextView tvservice = ViewBindings.findChildViewById(rootView, id);
      if (tvservice == null) {
        break missingId;
      }

      id = R.id.tvsetting;
      TextView tvsetting = ViewBindings.findChildViewById(rootView, id);
      if (tvsetting == null) {
        break missingId;
      }

      // Only reached after every lookup found a view. The arguments must follow the constructor's
      // parameter order, since several share a type, such as the LinearLayoutCompat ones, and a
      // swap would still compile.
      return new FragProfileBinding((FrameLayout) rootView, clAboutus, clLogout, clManageslot,
          clMyaccount, clPrivacypolicy, clService, clSetting, ivAboutus, ivEditProfile,
          ivManageslot, ivPrivacypolicy, ivProfile, ivService, ivSettings, llPpp, lll, scroll,
          tvEditProfile, tvUserApp, tvUserEmail, tvaboutus, tvlogout, tvmanageslot, tvprivacypolicy,
          tvservice, tvsetting);
    }
    // Example: if cl_aboutus and cl_logout are found but cl_manageslot is not, id holds
    // R.id.cl_manageslot. The message then ends with its full resource name, in
    // package:id/cl_manageslot form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops bind before any binding exists, so no caller can hold a binding with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
