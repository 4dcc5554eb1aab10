/*
 * Static factories for the two navigation actions that leave the settings home screen, each
 * wrapping an action id without arguments.
 */
package mt.weatherforecast.weather14days.weather.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import mt.weatherforecast.weather14days.weather.R;

public class SettingsHomeDirections {
  @NonNull
  public static NavDirections toSavedPlacesFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsHomeFragment_to_savedPlacesFragment);
  }

  /**
   * Leads to unit selection when passed to a NavController.
   */
  @NonNull
  public static NavDirections toUnitSelectFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsHomeFragment_to_unitSelectFragment);
  }
}
