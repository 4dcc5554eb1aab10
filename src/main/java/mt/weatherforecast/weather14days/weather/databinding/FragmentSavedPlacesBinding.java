/*
 * Holds the saved-places layout's root LinearLayout along with two RecyclerViews and one EditText
 * found beneath it. Both inflate overloads end in bind, and a caller that already has the view can
 * call bind directly. bind looks up each required child by id and only builds an instance when all
 * three are found, so every public field is non-null once an object exists.
 */
package mt.weatherforecast.weather14days.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mt.weatherforecast.weather14days.weather.R;

/** Binding for R.layout.fragment_saved_places. */
public final class FragmentSavedPlacesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCities;

  @NonNull
  public final RecyclerView rvCityList;

  @NonNull
  public final EditText searchCity;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private FragmentSavedPlacesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCities,
      @NonNull RecyclerView rvCityList, @NonNull EditText searchCity) {
    this.rootView = rootView;
    this.rvCities = rvCities;
    this.rvCityList = rvCityList;
    this.searchCity = searchCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so the inflater never attaches the view itself, while a non-null parent
    // still supplies layout params; attaching, when requested, happens through addView just below.
    View root = inflater.inflate(R.layout.fragment_saved_places, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedPlacesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so the first miss breaks out with id
    // naming the view that was absent; any views after it are not checked.
    missingId: {
      id = R.id.rv_cities;
      RecyclerView rvCities = ViewBindings.findChildViewById(rootView, id);
      if (rvCities == null) {
        break missingId;
      }

      id = R.id.rv_city_list;
      RecyclerView rvCityList = ViewBindings.findChildViewById(rootView, id);
      if (rvCityList == null) {
        break missingId;
      }

      id = R.id.search_city;
      EditText searchCity = ViewBindings.findChildViewById(rootView, id);
      if (searchCity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentSavedPlacesBinding((LinearLayout) rootView, rvCities, rvCityList,
          searchCity);
    }
    // For example, if rv_cities is found but rv_city_list is not, id holds R.id.rv_city_list and
    // the message ends with that id's full name, such as the package followed by
    // ":id/rv_city_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
