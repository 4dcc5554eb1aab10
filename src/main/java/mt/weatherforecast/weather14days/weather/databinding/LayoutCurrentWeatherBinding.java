/*
 * Inflates or wraps the layout_current_weather view tree and keeps typed references to its ten
 * child views under a LinearLayout root. Both inflate overloads end in bind. bind resolves every
 * child by id and then either returns a fully populated instance or throws, so a live instance
 * never has a null field. Callers place the tree with getRoot and reach the children through the
 * public fields.
 */
package mt.weatherforecast.weather14days.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mt.weatherforecast.weather14days.weather.R;

public final class LayoutCurrentWeatherBinding implements ViewBinding {
  /**
   * This is the root of the bound tree, returned by getRoot. bind casts it to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvHomeCity;

  @NonNull
  public final TextView tvHomeDescription;

  @NonNull
  public final TextView tvHomeFeelsLike;

  @NonNull
  public final TextView tvHomeMax;

  @NonNull
  public final TextView tvHomeMin;

  @NonNull
  public final TextView tvHomeTemperature;

  @NonNull
  public final TextView tvHomeWind;

  @NonNull
  public final View view3;

  private LayoutCurrentWeatherBinding(@NonNull LinearLayout rootView, @NonNull TextView textView2,
      @NonNull TextView textView6, @NonNull TextView tvHomeCity,
      @NonNull TextView tvHomeDescription, @NonNull TextView tvHomeFeelsLike,
      @NonNull TextView tvHomeMax, @NonNull TextView tvHomeMin, @NonNull TextView tvHomeTemperature,
      @NonNull TextView tvHomeWind, @NonNull View view3) {
    this.rootView = rootView;
    this.textView2 = textView2;
    this.textView6 = textView6;
    this.tvHomeCity = tvHomeCity;
    this.tvHomeDescription = tvHomeDescription;
    this.tvHomeFeelsLike = tvHomeFeelsLike;
    this.tvHomeMax = tvHomeMax;
    this.tvHomeMin = tvHomeMin;
    this.tvHomeTemperature = tvHomeTemperature;
    this.tvHomeWind = tvHomeWind;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurrentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated standalone and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurrentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs. The parent is still passed so the root's layout parameters
    // are built for that container.
    View root = inflater.inflate(R.layout.layout_current_weather, parent, false);
    // Attaching is done by hand afterwards. A true attachToParent needs a non-null parent, because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurrentWeatherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before searching. A missing view breaks out with id still
    // naming that view. For example, if textView2 is found but textView6 is not, the message names
    // textView6 and the later ids are never checked.
    missingId: {
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_home_city;
      TextView tvHomeCity = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCity == null) {
        break missingId;
      }

      id = R.id.tv_home_description;
      TextView tvHomeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDescription == null) {
        break missingId;
      }

      id = R.id.tv_home_feels_like;
      TextView tvHomeFeelsLike = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFeelsLike == null) {
        break missingId;
      }

      id = R.id.tv_home_max;
      TextView tvHomeMax = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMax == null) {
        break missingId;
      }

      id = R.id.tv_home_min;
      TextView tvHomeMin = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMin == null) {
        break missingId;
      }

      id = R.id.tv_home_temperature;
      TextView tvHomeTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTemperature == null) {
        break missingId;
      }

      id = R.id.tv_home_wind;
      TextView tvHomeWind = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWind == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutCurrentWeatherBinding((LinearLayout) rootView, textView2, textView6,
          tvHomeCity, tvHomeDescription, tvHomeFeelsLike, tvHomeMax, tvHomeMin, tvHomeTemperature,
          tvHomeWind, view3);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in something
    // like id/tv_home_wind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
