/*
 * Inflates or wraps the exit-dialog layout and keeps typed references to its root LinearLayout and
 * its two TextViews. Both inflate methods lead into bind, which looks up each child by ID and
 * throws as soon as one is absent.
 */
package com.github.cyvirel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.cyvirel.core.R;

public final class AdhExitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exitNo;

  @NonNull
  public final TextView exitYes;

  private AdhExitDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView exitNo,
      @NonNull TextView exitYes) {
    this.rootView = rootView;
    this.exitNo = exitNo;
    this.exitYes = exitYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdhExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdhExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView means root is the layout's own
    // root view, which bind needs. Inflating with attach set to true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.adh_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdhExitDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view jump straight to the error code, with id still holding
    // the ID that failed. If both views are found, the return inside the block runs instead.
    missingId: {
      id = R.id.exit_no;
      TextView exitNo = ViewBindings.findChildViewById(rootView, id);
      if (exitNo == null) {
        break missingId;
      }

      id = R.id.exit_yes;
      TextView exitYes = ViewBindings.findChildViewById(rootView, id);
      if (exitYes == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new AdhExitDialogBinding((LinearLayout) rootView, exitNo, exitYes);
    }
    // getResourceName turns the failed ID into a readable name for the message. For example, if
    // exit_no is found but exit_yes is not, the message names the exit_yes entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
