/*
 * Gives typed access to the views of R.layout.fragment_onboarding: a big and a small image and a
 * title and text view under a FrameLayout root. Both inflate overloads pass the new root to bind.
 * bind returns a binding only once all four are found and otherwise throws with the first missing
 * id's resource name.
 */
package mt.weatherforecast.weather14days.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mt.weatherforecast.weather14days.weather.R;

/** Binding for R.layout.fragment_onboarding. */
public final class FragmentOnboardingBinding implements ViewBinding {
  /**
   * A FrameLayout, so bind casts the root to that type and getRoot returns it without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bigImage;

  @NonNull
  public final ImageView smallImage;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private FragmentOnboardingBinding(@NonNull FrameLayout rootView, @NonNull ImageView bigImage,
      @NonNull ImageView smallImage, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.bigImage = bigImage;
    this.smallImage = smallImage;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached and without parent layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run big_image, small_image, text, title; the first that returns null breaks here
    // with its id left in id.
    missingId: {
      id = R.id.big_image;
      ImageView bigImage = ViewBindings.findChildViewById(rootView, id);
      if (bigImage == null) {
        break missingId;
      }

      id = R.id.small_image;
      ImageView smallImage = ViewBindings.findChildViewById(rootView, id);
      if (smallImage == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four children exist here; the cast needs the layout's root to stay a FrameLayout.
      return new FragmentOnboardingBinding((FrameLayout) rootView, bigImage, smallImage, text,
          title);
    }
    // Example: a layout lacking small_image yields a message ending in id/small_image, after
    // big_image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
