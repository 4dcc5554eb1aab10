/*
 * Wraps the native_large ad layout, whose RelativeLayout root contains a separate ConstraintLayout
 * for the ad views. bind resolves nine children by ID, native_root among them, in a fixed order
 * and throws at the first one missing. inflate creates the view tree and hands its root to bind.
 * Unlike the banner and common bindings, nativeRoot here is a separate child view rather than the
 * root.
 */
package com.github.cyvirel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.cyvirel.core.R;

public final class NativeLargeBinding implements ViewBinding {
  /**
   * A RelativeLayout, so getRoot returns a different view than nativeRoot does.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ad;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView adPrivacyIcon;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Found by R.id.native_root below the root, so it differs from rootView.
   */
  @NonNull
  public final ConstraintLayout nativeRoot;

  private NativeLargeBinding(@NonNull RelativeLayout rootView, @NonNull TextView ad,
      @NonNull ImageView adAppIcon, @NonNull TextView adBody, @NonNull TextView adCallToAction,
      @NonNull TextView adHeadline, @NonNull ImageView adImage, @NonNull ImageView adPrivacyIcon,
      @NonNull LinearLayout mainLayout, @NonNull ConstraintLayout nativeRoot) {
    this.rootView = rootView;
    this.ad = ad;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adImage = adImage;
    this.adPrivacyIcon = adPrivacyIcon;
    this.mainLayout = mainLayout;
    this.nativeRoot = nativeRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the RelativeLayout. With attaching, inflate would
    // return the parent and the cast in bind would fail.
    View root = inflater.inflate(R.layout.native_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeLargeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If the first eight views are present but native_root is
    // absent, id stays on native_root and the message names it.
    missingId: {
      id = R.id.ad;
      TextView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_image;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_privacy_icon;
      ImageView adPrivacyIcon = ViewBindings.findChildViewById(rootView, id);
      if (adPrivacyIcon == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // This is the last lookup, so a missing native_root is only found after the other eight
      // children have been found.
      id = R.id.native_root;
      ConstraintLayout nativeRoot = ViewBindings.findChildViewById(rootView, id);
      if (nativeRoot == null) {
        break missingId;
      }

      // The RelativeLayout cast assumes the layout's root type; any other root throws
      // ClassCastException here.
      return new NativeLargeBinding((RelativeLayout) rootView, ad, adAppIcon, adBody,
          adCallToAction, adHeadline, adImage, adPrivacyIcon, mainLayout, nativeRoot);
    }
    // Reached only through a break; the failed ID's resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
