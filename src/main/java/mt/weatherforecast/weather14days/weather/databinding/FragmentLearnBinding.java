/*
 * Gives typed access to the views of R.layout.fragment_learn, a LinearLayout root with eight
 * required children of button, text, image and layout types. inflate builds the tree and passes
 * its root to bind. bind looks the children up in a fixed order and returns a binding only when
 * all eight are found, otherwise throwing with the first missing id's resource name.
 */
package mt.weatherforecast.weather14days.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mt.weatherforecast.weather14days.weather.R;

/** Binding for R.layout.fragment_learn. */
public final class FragmentLearnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bottomBack;

  @NonNull
  public final Button bottomNext;

  /**
   * The LinearLayout found by R.id.buttons; each view is looked up on its own below rootView, so
   * bottomBack and bottomNext need not be inside it for bind to succeed.
   */
  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView detailImage;

  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topBack;

  /**
   * Private and called only from bind after all eight lookups have passed, so no field is left
   * null.
   */
  private FragmentLearnBinding(@NonNull LinearLayout rootView, @NonNull Button bottomBack,
      @NonNull Button bottomNext, @NonNull LinearLayout buttons, @NonNull TextView detail,
      @NonNull ImageView detailImage, @NonNull LinearLayout nativeContainer,
      @NonNull TextView title, @NonNull ImageView topBack) {
    this.rootView = rootView;
    this.bottomBack = bottomBack;
    this.bottomNext = bottomNext;
    this.buttons = buttons;
    this.detail = detail;
    this.detailImage = detailImage;
    this.nativeContainer = nativeContainer;
    this.title = title;
    this.topBack = topBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the fragment layout's root rather than parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each of the eight null checks can break out of this block; id then holds the id of the
    // lookup that failed.
    missingId: {
      id = R.id.bottom_back;
      Button bottomBack = ViewBindings.findChildViewById(rootView, id);
      if (bottomBack == null) {
        break missingId;
      }

      id = R.id.bottom_next;
      Button bottomNext = ViewBindings.findChildViewById(rootView, id);
      if (bottomNext == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      // Example: if detail_image is missing, bottom_back through detail were found first, so the
      // exception names detail_image and the remaining lookups never run.
      id = R.id.detail_image;
      ImageView detailImage = ViewBindings.findChildViewById(rootView, id);
      if (detailImage == null) {
        break missingId;
      }

      id = R.id.native_container;
      LinearLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_back;
      ImageView topBack = ViewBindings.findChildViewById(rootView, id);
      if (topBack == null) {
        break missingId;
      }

      // The root cast requires fragment_learn's root to stay a LinearLayout, matching getRoot's
      // return type.
      return new FragmentLearnBinding((LinearLayout) rootView, bottomBack, bottomNext, buttons,
          detail, detailImage, nativeContainer, title, topBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
