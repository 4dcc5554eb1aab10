/*
 * Binds one daily-weather row, whose root is a LinearLayout, to a plain divider View and three
 * TextViews. The inflate overloads inflate R.layout.item_daily_weather and call bind, or bind can
 * be given an existing row view. bind succeeds only when all four ids are present and otherwise
 * throws a NullPointerException naming the first one missing.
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

/** Binding for R.layout.item_daily_weather. */
public final class ItemDailyWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain View; any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView maxTemperature;

  @NonNull
  public final TextView minTemperature;

  @NonNull
  public final TextView time;

  /**
   * Private; only bind constructs instances, after its null checks.
   */
  private ItemDailyWeatherBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView maxTemperature, @NonNull TextView minTemperature, @NonNull TextView time) {
    this.rootView = rootView;
    this.divider = divider;
    this.maxTemperature = maxTemperature;
    this.minTemperature = minTemperature;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach; a non-null parent still gives the row matching layout
    // params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_daily_weather, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyWeatherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress, so a break leaves the missing view's id for the error
    // message, and later lookups are skipped.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.max_temperature;
      TextView maxTemperature = ViewBindings.findChildViewById(rootView, id);
      if (maxTemperature == null) {
        break missingId;
      }

      id = R.id.min_temperature;
      TextView minTemperature = ViewBindings.findChildViewById(rootView, id);
      if (minTemperature == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all four views were found; throws ClassCastException if the row's root
      // is not a LinearLayout.
      return new ItemDailyWeatherBinding((LinearLayout) rootView, divider, maxTemperature,
          minTemperature, time);
    }
    // For example, if divider and max_temperature exist but min_temperature does not, id is
    // R.id.min_temperature and the message shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
