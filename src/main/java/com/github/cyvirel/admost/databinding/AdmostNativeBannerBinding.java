/*
 * Binds the admost_native_banner layout: a RelativeLayout root plus eight required children,
 * reached through inflate or bind. Both inflate overloads end in bind. bind searches below the
 * root for each id in a fixed order and returns an instance only when all eight are found.
 * Otherwise it throws a NullPointerException carrying the first missing id's resource name.
 */
package com.github.cyvirel.admost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.cyvirel.admost.R;
import com.google.android.material.button.MaterialButton;

public final class AdmostNativeBannerBinding implements ViewBinding {
  /**
   * The root given to bind, cast to RelativeLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final ImageView adBack;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final MaterialButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final LinearLayout adLinearLayout;

  @NonNull
  public final ImageView adPrivacyIcon;

  /**
   * The constructor is private, so every instance passes through bind's lookups and holds only
   * non-null views.
   */
  private AdmostNativeBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adAttribution, @NonNull ImageView adBack, @NonNull TextView adBody,
      @NonNull MaterialButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull LinearLayout adLinearLayout, @NonNull ImageView adPrivacyIcon) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adAttribution = adAttribution;
    this.adBack = adBack;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adLinearLayout = adLinearLayout;
    this.adPrivacyIcon = adPrivacyIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmostNativeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller must add the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmostNativeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps a single attach path. If
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.admost_native_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmostNativeBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Assigning id before each lookup means that a break leaves id naming the child that was not
      // found.
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_attribution;
      TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.ad_back;
      ImageView adBack = ViewBindings.findChildViewById(rootView, id);
      if (adBack == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      // For example, if only ad_call_to_action is absent, the first four lookups succeed and this
      // break leaves id as R.id.ad_call_to_action.
      id = R.id.ad_call_to_action;
      MaterialButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_linearLayout;
      LinearLayout adLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLinearLayout == null) {
        break missingId;
      }

      id = R.id.ad_privacy_icon;
      ImageView adPrivacyIcon = ViewBindings.findChildViewById(rootView, id);
      if (adPrivacyIcon == null) {
        break missingId;
      }

      // Reached only when all eight views exist. A root that is not a RelativeLayout makes the
      // cast throw ClassCastException.
      return new AdmostNativeBannerBinding((RelativeLayout) rootView, adAppIcon, adAttribution,
          adBack, adBody, adCallToAction, adHeadline, adLinearLayout, adPrivacyIcon);
    }
    // Only a break reaches this line. The id still holds the failed lookup, so the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
