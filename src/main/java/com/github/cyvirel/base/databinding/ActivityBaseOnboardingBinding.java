/*
 * Abstract data binding for the activity_base_onboarding layout. It exposes the bottom container,
 * click overlay, back button, pager and the nested top container binding as final view fields. Two
 * nullable Boolean bindable variables, one to show the back button and one to show the click
 * overlay, are stored here, while their setters are left abstract for a subclass to implement. The
 * static inflate overloads build the layout through ViewDataBinding.inflateInternal, and bind
 * attaches to an already inflated view. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.github.cyvirel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.github.cyvirel.base.R;

public abstract class ActivityBaseOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayoutContainer;

  @NonNull
  public final FrameLayout clickOverlay;

  @NonNull
  public final ImageButton defaultBackButton;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TopOnboardingContainerBinding topOnboardingContainer;

  /**
   * Nullable and read back unchanged by getShowBackButton; only the subclass setter writes it.
   */
  @Bindable
  protected Boolean mShowBackButton;

  /**
   * Nullable like mShowBackButton; the subclass turns it into the overlay's visibility.
   */
  @Bindable
  protected Boolean mShowClickOverlay;

  /**
   * Stores views that the caller has already resolved; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public ActivityBaseOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayoutContainer, FrameLayout clickOverlay, ImageButton defaultBackButton,
      ViewPager2 pager, TopOnboardingContainerBinding topOnboardingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayoutContainer = bottomLayoutContainer;
    this.clickOverlay = clickOverlay;
    this.defaultBackButton = defaultBackButton;
    this.pager = pager;
    this.topOnboardingContainer = topOnboardingContainer;
  }

  public abstract void setShowBackButton(@Nullable Boolean showBackButton);

  @Nullable
  public Boolean getShowBackButton() {
    return mShowBackButton;
  }

  public abstract void setShowClickOverlay(@Nullable Boolean showClickOverlay);

  @Nullable
  public Boolean getShowClickOverlay() {
    return mShowClickOverlay;
  }

  @NonNull
  public static ActivityBaseOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root.
    return ViewDataBinding.<ActivityBaseOnboardingBinding>inflateInternal(inflater, R.layout.activity_base_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached to any parent.
    return ViewDataBinding.<ActivityBaseOnboardingBinding>inflateInternal(inflater, R.layout.activity_base_onboarding, null, false, component);
  }

  public static ActivityBaseOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view as the activity_base_onboarding layout and casts the result to this
    // type.
    return (ActivityBaseOnboardingBinding)bind(component, view, R.layout.activity_base_onboarding);
  }
}
