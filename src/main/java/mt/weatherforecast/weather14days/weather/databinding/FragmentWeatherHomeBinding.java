/*
 * Binds the weather-home layout's root FrameLayout to its TextViews, ImageViews, Buttons and a
 * RecyclerView. The inflate overloads inflate R.layout.fragment_weather_home and pass the root to
 * bind. bind finds all ten required children by id, one after another, and constructs the holder
 * only when none is missing. The first absent id ends the lookups and is reported by name in a
 * NullPointerException, which is how a mismatch between this class and the layout shows up at run
 * time.
 */
package mt.weatherforecast.weather14days.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mt.weatherforecast.weather14days.weather.R;

/** Binding for R.layout.fragment_weather_home. */
public final class FragmentWeatherHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final ImageView currentWeatherIcon;

  @NonNull
  public final TextView description;

  /**
   * detail, learn and settings are all Buttons here; bind needs all three, so a layout variant
   * without one of them cannot be bound.
   */
  @NonNull
  public final Button detail;

  @NonNull
  public final TextView highLowTemperatures;

  @NonNull
  public final RecyclerView hourlyRv;

  @NonNull
  public final Button learn;

  @NonNull
  public final Button settings;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final ImageView weatherImage;

  /**
   * Private; bind is the only caller and supplies views it has already checked for null.
   */
  private FragmentWeatherHomeBinding(@NonNull FrameLayout rootView, @NonNull TextView city,
      @NonNull ImageView currentWeatherIcon, @NonNull TextView description, @NonNull Button detail,
      @NonNull TextView highLowTemperatures, @NonNull RecyclerView hourlyRv, @NonNull Button learn,
      @NonNull Button settings, @NonNull TextView temperature, @NonNull ImageView weatherImage) {
    this.rootView = rootView;
    this.city = city;
    this.currentWeatherIcon = currentWeatherIcon;
    this.description = description;
    this.detail = detail;
    this.highLowTemperatures = highLowTemperatures;
    this.hourlyRv = hourlyRv;
    this.learn = learn;
    this.settings = settings;
    this.temperature = temperature;
    this.weatherImage = weatherImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only shapes layout params, and any
    // attach is done by addView.
    View root = inflater.inflate(R.layout.fragment_weather_home, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if asked to attach with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before searching, so a null result breaks out with that id still in
    // id and skips the remaining lookups.
    missingId: {
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      // Because the lookups run in this order, a missing current_weather_icon is reported even if
      // later views such as weather_image are missing too.
      id = R.id.current_weather_icon;
      ImageView currentWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentWeatherIcon == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.detail;
      Button detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.high_low_temperatures;
      TextView highLowTemperatures = ViewBindings.findChildViewById(rootView, id);
      if (highLowTemperatures == null) {
        break missingId;
      }

      id = R.id.hourly_rv;
      RecyclerView hourlyRv = ViewBindings.findChildViewById(rootView, id);
      if (hourlyRv == null) {
        break missingId;
      }

      id = R.id.learn;
      Button learn = ViewBindings.findChildViewById(rootView, id);
      if (learn == null) {
        break missingId;
      }

      id = R.id.settings;
      Button settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      // Last of the ten lookups; when it succeeds, every required child has been found.
      id = R.id.weather_image;
      ImageView weatherImage = ViewBindings.findChildViewById(rootView, id);
      if (weatherImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new FragmentWeatherHomeBinding((FrameLayout) rootView, city, currentWeatherIcon,
          description, detail, highLowTemperatures, hourlyRv, learn, settings, temperature,
          weatherImage);
    }
    // For example, if hourly_rv is the first view missing, id is R.id.hourly_rv and the message
    // contains its full resource name, so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
