/*
 * Binds the weather-detail layout, whose root is a NestedScrollView, to two RecyclerViews, one
 * LinearLayout and nine TextViews. Both inflate overloads inflate R.layout.fragment_weather_detail
 * and call bind. bind resolves each of the twelve ids in a fixed order and builds the holder only
 * when all of them are found. Otherwise it stops at the first miss and throws a
 * NullPointerException carrying that id's resource name, so each public field is guaranteed
 * non-null on any instance that exists.
 */
package mt.weatherforecast.weather14days.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mt.weatherforecast.weather14days.weather.R;

/** Binding for R.layout.fragment_weather_detail. */
public final class FragmentWeatherDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView city;

  /**
   * dailyRv and hourlyRv are separate RecyclerViews, each with its own id; bind requires both to
   * be present.
   */
  @NonNull
  public final RecyclerView dailyRv;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView hourlyRv;

  /**
   * Held as a LinearLayout, so bind's assignment fails with ClassCastException if the view with
   * this id is some other type.
   */
  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final TextView tvFeelsLike;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvRainfall;

  @NonNull
  public final TextView tvSunrise;

  @NonNull
  public final TextView tvSunset;

  @NonNull
  public final TextView tvWind;

  /**
   * Private; the only caller is bind, which passes views already checked for null.
   */
  private FragmentWeatherDetailBinding(@NonNull NestedScrollView rootView, @NonNull TextView city,
      @NonNull RecyclerView dailyRv, @NonNull TextView description, @NonNull RecyclerView hourlyRv,
      @NonNull LinearLayout nativeContainer, @NonNull TextView temperature,
      @NonNull TextView tvFeelsLike, @NonNull TextView tvHumidity, @NonNull TextView tvRainfall,
      @NonNull TextView tvSunrise, @NonNull TextView tvSunset, @NonNull TextView tvWind) {
    this.rootView = rootView;
    this.city = city;
    this.dailyRv = dailyRv;
    this.description = description;
    this.hourlyRv = hourlyRv;
    this.nativeContainer = nativeContainer;
    this.temperature = temperature;
    this.tvFeelsLike = tvFeelsLike;
    this.tvHumidity = tvHumidity;
    this.tvRainfall = tvRainfall;
    this.tvSunrise = tvSunrise;
    this.tvSunset = tvSunset;
    this.tvWind = tvWind;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent, when given, only supplies layout
    // params, and the attach step is the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_weather_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the current lookup, so breaking out on a null result leaves the id
    // of the missing view for the message below.
    missingId: {
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      // Lookups run in this order: city, daily_rv, description, hourly_rv, native_container,
      // temperature, then the six tv_ views. The first one missing ends the search, so a missing
      // tv_wind is reported only once all the earlier ones are present.
      id = R.id.daily_rv;
      RecyclerView dailyRv = ViewBindings.findChildViewById(rootView, id);
      if (dailyRv == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.hourly_rv;
      RecyclerView hourlyRv = ViewBindings.findChildViewById(rootView, id);
      if (hourlyRv == null) {
        break missingId;
      }

      // The result must be a LinearLayout to fit this variable, since the lookup's return type
      // follows the variable it is assigned to.
      id = R.id.native_container;
      LinearLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.tv_feels_like;
      TextView tvFeelsLike = ViewBindings.findChildViewById(rootView, id);
      if (tvFeelsLike == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_rainfall;
      TextView tvRainfall = ViewBindings.findChildViewById(rootView, id);
      if (tvRainfall == null) {
        break missingId;
      }

      id = R.id.tv_sunrise;
      TextView tvSunrise = ViewBindings.findChildViewById(rootView, id);
      if (tvSunrise == null) {
        break missingId;
      }

      id = R.id.tv_sunset;
      TextView tvSunset = ViewBindings.findChildViewById(rootView, id);
      if (tvSunset == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast throws ClassCastException if the
      // view passed in is not a NestedScrollView.
      return new FragmentWeatherDetailBinding((NestedScrollView) rootView, city, dailyRv,
          description, hourlyRv, nativeContainer, temperature, tvFeelsLike, tvHumidity, tvRainfall,
          tvSunrise, tvSunset, tvWind);
    }
    // For example, if every id up to tv_rainfall is found but tv_sunrise is not, id is
    // R.id.tv_sunrise and the exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
