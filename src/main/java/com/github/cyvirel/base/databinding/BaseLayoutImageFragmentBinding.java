/*
 * Inflates or binds the image-fragment layout and returns typed references to its root FrameLayout
 * and its ImageView. Both inflate overloads end in bind, which looks the ImageView up by id and
 * fails at once if it is absent.
 */
package com.github.cyvirel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.cyvirel.base.R;

/**
 * View binding for base_layout_image_fragment: a FrameLayout root holding the ImageView image.
 */
public final class BaseLayoutImageFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  private BaseLayoutImageFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so root is the layout itself
    // rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.base_layout_image_fragment, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutImageFragmentBinding bind(@NonNull View rootView) {
    int id = R.id.image;
    ImageView image = ViewBindings.findChildViewById(rootView, id);
    // A layout without the image id throws here, naming the resource, instead of yielding a
    // binding with a null field.
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    return new BaseLayoutImageFragmentBinding((FrameLayout) rootView, image);
  }
}
