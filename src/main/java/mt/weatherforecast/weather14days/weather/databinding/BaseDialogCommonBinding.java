/*
 * Gives typed access to the views of R.layout.base_dialog_common: a left and a right button and a
 * LinearLayout found by R.id.native_container, all under a LinearLayout root. bind checks the
 * three ids in order and returns a binding only when every one is found; both inflate overloads
 * end in bind.
 */
package mt.weatherforecast.weather14days.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mt.weatherforecast.weather14days.weather.R;

/** Binding for R.layout.base_dialog_common. */
public final class BaseDialogCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogButtonLeft;

  @NonNull
  public final Button dialogButtonRight;

  /**
   * bind only requires that this LinearLayout exists; its children are not looked up.
   */
  @NonNull
  public final LinearLayout nativeContainer;

  private BaseDialogCommonBinding(@NonNull LinearLayout rootView, @NonNull Button dialogButtonLeft,
      @NonNull Button dialogButtonRight, @NonNull LinearLayout nativeContainer) {
    this.rootView = rootView;
    this.dialogButtonLeft = dialogButtonLeft;
    this.dialogButtonRight = dialogButtonRight;
    this.nativeContainer = nativeContainer;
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
    View root = inflater.inflate(R.layout.base_dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root handed to bind is the inflated layout root whether or not it was just added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static BaseDialogCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Three lookups share one exit: a null result breaks here with id set to that lookup's id.
    missingId: {
      id = R.id.dialog_button_left;
      Button dialogButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonLeft == null) {
        break missingId;
      }

      id = R.id.dialog_button_right;
      Button dialogButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonRight == null) {
        break missingId;
      }

      id = R.id.native_container;
      LinearLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      // Only reached when all three lookups returned views; the cast needs the layout's root to
      // remain a LinearLayout.
      return new BaseDialogCommonBinding((LinearLayout) rootView, dialogButtonLeft,
          dialogButtonRight, nativeContainer);
    }
    // Example: with dialog_button_left present but dialog_button_right absent, id holds
    // R.id.dialog_button_right when the exception is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
