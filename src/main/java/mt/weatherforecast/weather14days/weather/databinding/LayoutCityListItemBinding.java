/*
 * Binds one city list item, whose root is a FrameLayout, to four TextViews, an ImageView and a
 * nested LinearLayout. Callers inflate R.layout.layout_city_list_item through either inflate
 * overload, or pass an existing item view to bind. bind looks up all six ids in a fixed order and
 * builds the holder only when each is found. The first missing id ends the search and is reported
 * by name in a NullPointerException, so every public field is non-null on any instance.
 */
package mt.weatherforecast.weather14days.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mt.weatherforecast.weather14days.weather.R;

/** Binding for R.layout.layout_city_list_item. */
public final class LayoutCityListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView city;

  /**
   * An ImageView; bind fails if the view with this id is missing.
   */
  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView highLowTemperatures;

  /**
   * The name linearLayout2 matches the layout's id exactly; renaming the id in the layout changes
   * which view this finds, and bind throws if no view carries the id.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView temperature;

  /**
   * Private; only bind creates instances, after checking every view for null.
   */
  private LayoutCityListItemBinding(@NonNull FrameLayout rootView, @NonNull TextView city,
      @NonNull ImageView delete, @NonNull TextView description,
      @NonNull TextView highLowTemperatures, @NonNull LinearLayout linearLayout2,
      @NonNull TextView temperature) {
    this.rootView = rootView;
    this.city = city;
    this.delete = delete;
    this.description = description;
    this.highLowTemperatures = highLowTemperatures;
    this.linearLayout2 = linearLayout2;
    this.temperature = temperature;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the item has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent only supplies layout params, and
    // the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.layout_city_list_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCityListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup, so a null result breaks out carrying the id that was not
    // found; lookups after it are not run.
    missingId: {
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      // Because of this order, a missing delete view is reported ahead of any later misses, such
      // as a missing temperature.
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.high_low_temperatures;
      TextView highLowTemperatures = ViewBindings.findChildViewById(rootView, id);
      if (highLowTemperatures == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; throws ClassCastException if the view passed
      // to bind is not a FrameLayout.
      return new LayoutCityListItemBinding((FrameLayout) rootView, city, delete, description,
          highLowTemperatures, linearLayout2, temperature);
    }
    // For example, if every id up to high_low_temperatures is found but linearLayout2 is not, id
    // is R.id.linearLayout2 and the message shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
