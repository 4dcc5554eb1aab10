/*
 * Binds the settings-home layout, whose root is a ScrollView, to ten TextViews and one plain View.
 * The inflate overloads inflate R.layout.fragment_settings_home and then call bind. bind finds
 * each child by id in a fixed order and constructs the holder only when all eleven lookups
 * succeed. The first missing view stops the search and causes a NullPointerException naming that
 * id, so a layout edit that removes or renames any of these ids fails when bind runs.
 */
package mt.weatherforecast.weather14days.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mt.weatherforecast.weather14days.weather.R;

/** Binding for R.layout.fragment_settings_home. */
public final class FragmentSettingsHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView highLowTemperatures;

  @NonNull
  public final TextView licences;

  @NonNull
  public final TextView manageAds;

  /**
   * Typed as a plain View rather than a TextView, so any widget with this id satisfies the lookup
   * and no text methods are available through this field.
   */
  @NonNull
  public final View manageAdsDivider;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView savedPlaces;

  @NonNull
  public final TextView settings;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView temperature;

  private FragmentSettingsHomeBinding(@NonNull ScrollView rootView, @NonNull TextView city,
      @NonNull TextView description, @NonNull TextView highLowTemperatures,
      @NonNull TextView licences, @NonNull TextView manageAds, @NonNull View manageAdsDivider,
      @NonNull TextView rate, @NonNull TextView savedPlaces, @NonNull TextView settings,
      @NonNull TextView share, @NonNull TextView temperature) {
    this.rootView = rootView;
    this.city = city;
    this.description = description;
    this.highLowTemperatures = highLowTemperatures;
    this.licences = licences;
    this.manageAds = manageAds;
    this.manageAdsDivider = manageAdsDivider;
    this.rate = rate;
    this.savedPlaces = savedPlaces;
    this.settings = settings;
    this.share = share;
    this.temperature = temperature;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is left detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only shapes layout params here; the
    // optional attach is done separately by addView.
    View root = inflater.inflate(R.layout.fragment_settings_home, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws a NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out of this
    // block, id still holds the id that was not found.
    missingId: {
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        // Stops at the first miss; later ids such as description or temperature are not checked,
        // so only one missing view is reported per call.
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

      id = R.id.licences;
      TextView licences = ViewBindings.findChildViewById(rootView, id);
      if (licences == null) {
        break missingId;
      }

      id = R.id.manage_ads;
      TextView manageAds = ViewBindings.findChildViewById(rootView, id);
      if (manageAds == null) {
        break missingId;
      }

      id = R.id.manage_ads_divider;
      View manageAdsDivider = ViewBindings.findChildViewById(rootView, id);
      if (manageAdsDivider == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.saved_places;
      TextView savedPlaces = ViewBindings.findChildViewById(rootView, id);
      if (savedPlaces == null) {
        break missingId;
      }

      id = R.id.settings;
      TextView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null views; the cast throws
      // ClassCastException if the view passed in is not a ScrollView.
      return new FragmentSettingsHomeBinding((ScrollView) rootView, city, description,
          highLowTemperatures, licences, manageAds, manageAdsDivider, rate, savedPlaces, settings,
          share, temperature);
    }
    // getResourceName turns the numeric id into its full resource name, for example the package
    // followed by ":id/manage_ads" when manage_ads is the first view missing, so the error message
    // names the id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
