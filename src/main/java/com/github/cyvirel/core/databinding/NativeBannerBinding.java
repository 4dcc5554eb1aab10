/*
 * Wraps the banner ad layout, whose root is a LinearLayout, with typed fields for its icon, text,
 * call-to-action and privacy views. inflate builds the view tree and hands it to bind, which
 * checks the five required children in a fixed order and stops at the first one missing. The root
 * also serves as nativeRoot, so getRoot and nativeRoot return the same view.
 */
package com.github.cyvirel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.cyvirel.core.R;

public final class NativeBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adPrivacyIcon;

  /**
   * Same object as rootView; it is set from the cast in bind, not from a child lookup.
   */
  @NonNull
  public final LinearLayout nativeRoot;

  private NativeBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull TextView adCallToAction, @NonNull TextView adHeadline,
      @NonNull ImageView adPrivacyIcon, @NonNull LinearLayout nativeRoot) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adPrivacyIcon = adPrivacyIcon;
    this.nativeRoot = nativeRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view by hand keeps root pointing at the inflated layout,
    // which bind needs. With true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.native_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names the missing view. For
    // instance, if adBody is absent the exception reports the ad_body ID, and the later views are
    // never looked up.
    missingId: {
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

      id = R.id.ad_privacy_icon;
      ImageView adPrivacyIcon = ViewBindings.findChildViewById(rootView, id);
      if (adPrivacyIcon == null) {
        break missingId;
      }

      // nativeRoot comes from the root itself rather than from a lookup by ID, so this step cannot
      // miss. The cast still fails if the root is not a LinearLayout.
      LinearLayout nativeRoot = (LinearLayout) rootView;

      return new NativeBannerBinding((LinearLayout) rootView, adAppIcon, adBody, adCallToAction,
          adHeadline, adPrivacyIcon, nativeRoot);
    }
    // Reached only through a break; the resource name of the last ID tried goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
