/*
 * Static factories for the three navigation actions from the weather home screen; each returns
 * ActionOnlyNavDirections built from a navigation-graph action id.
 */
package mt.weatherforecast.weather14days.weather.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import mt.weatherforecast.weather14days.weather.R;

public class WeatherHomeDirections {
  @NonNull
  public static NavDirections toLearnFragment() {
    return new ActionOnlyNavDirections(R.id.action_weatherHomeFragment_to_learnFragment);
  }

  @NonNull
  public static NavDirections toSettingsHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_weatherHomeFragment_to_settingsHomeFragment);
  }

  /**
   * Carries an empty arguments bundle, so the detail destination gets no data through these
   * directions.
   */
  @NonNull
  public static NavDirections toWeatherDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_weatherHomeFragment_to_weatherDetailFragment);
  }
}
