/*
 * Binds layout_onboarding_bottom, whose root is a ConstraintLayout, exposing a CardView and a
 * TextView found inside it. Either inflate overload inflates without attaching, optionally adds
 * the root to the parent, then hands it to bind. bind resolves both children or throws
 * NullPointerException naming the missing one.
 */
package mt.weatherforecast.weather14days.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mt.weatherforecast.weather14days.weather.R;

public final class LayoutOnboardingBottomBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind's cast requires the layout's
   * top element to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final CardView onbContinueButton;

  private LayoutOnboardingBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonText, @NonNull CardView onbContinueButton) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.onbContinueButton = onbContinueButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardingBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root instead of the parent. When
    // attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_onboarding_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardingBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // button_text is checked before onb_continue_button, so when both are absent only button_text
    // is named.
    missingId: {
      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.onb_continue_button;
      // A view with this id that is not a CardView causes a ClassCastException here instead of the
      // missing-view error.
      CardView onbContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (onbContinueButton == null) {
        break missingId;
      }

      return new LayoutOnboardingBottomBinding((ConstraintLayout) rootView, buttonText,
          onbContinueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
