/*
 * View binding for the base_dialog_common layout, holding its root LinearLayout, the title and
 * three button TextViews, and two container layouts. The inflate overloads inflate the layout
 * without attaching it, add it to the parent when asked, and then call bind. bind looks up each
 * required child by id in a fixed order and builds the binding only when all six are found.
 * Otherwise it throws NullPointerException naming the first missing id.
 */
package com.github.cyvirel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.cyvirel.base.R;

public final class BaseDialogCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBottom;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final LinearLayout contentWrapper;

  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final TextView tvTitle;

  private BaseDialogCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBottom,
      @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull LinearLayout contentWrapper,
      @NonNull LinearLayout dialogContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.contentWrapper = contentWrapper;
    this.dialogContainer = dialogContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, so bind always receives the layout's
    // own root; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.base_dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out while id still names that view; for example, if btnLeft is
    // absent, id holds R.id.btnLeft and btnRight is never searched.
    missingId: {
      id = R.id.btnBottom;
      TextView btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.contentWrapper;
      LinearLayout contentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contentWrapper == null) {
        break missingId;
      }

      id = R.id.dialogContainer;
      LinearLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new BaseDialogCommonBinding((LinearLayout) rootView, btnBottom, btnLeft, btnRight,
          contentWrapper, dialogContainer, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
