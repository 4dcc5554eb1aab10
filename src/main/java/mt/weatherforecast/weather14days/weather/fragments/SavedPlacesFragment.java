/*
 * Lists the cities stored in the local database and offers a search box whose text goes to a
 * remote city service as a wildcard query, showing up to five suggestions. onViewCreated fills the
 * saved list before wiring the search, so the setText("") inside updateCities runs before any
 * watcher exists. Choosing a suggestion stores it, rebuilds the saved list and clears the search
 * text, which through the watcher cancels any pending request and hides the suggestions.
 */
package mt.weatherforecast.weather14days.weather.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalremex.poweramp.weather.database.CityDatabase;
import com.dalremex.poweramp.weather.model.City;

import network.RetrofitClient;

import ads.InterstitialEvent;

import java.util.List;

import mt.weatherforecast.weather14days.weather.R;
import mt.weatherforecast.weather14days.weather.adapter.SavedPlacesAdapter;
import mt.weatherforecast.weather14days.weather.adapter.SearchAdapter;
import mt.weatherforecast.weather14days.weather.api.ApiInterface;
import mt.weatherforecast.weather14days.weather.databinding.FragmentSavedPlacesBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SavedPlacesFragment extends Fragment {

    private FragmentSavedPlacesBinding binding = null;
    /**
     * Latest search request; kept so the next text change can cancel it before issuing a new one.
     */
    Call<List<City>> cityCall;
    ApiInterface restInterface;
    SearchAdapter adapter;
    
    private void initSearch() {
        binding.searchCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                // Cancelling before the empty check means clearing the field also stops a pending
                // request, whose late response cbCity then drops.
                if (cityCall != null) cityCall.cancel();
                if (s.toString().isEmpty()) {
                    binding.rvCities.setVisibility(View.GONE);
                    return;
                }
                
                // Wildcard query matching the typed text anywhere in the city name
                cityCall = restInterface.getCities("*" + s + "*");
                cityCall.enqueue(cbCity);
            }
        });
        // Set after the watcher is attached; the watcher only reads it on a later text change, by
        // which time this has run.
        restInterface = RetrofitClient.getClient(getActivity()).create(ApiInterface.class);
        adapter = new SearchAdapter(getActivity());
        adapter.setOnItemClickListener(city -> {
            CityDatabase.getDao(getActivity()).insert(city);
            Toast.makeText(getActivity(), getString(R.string.city_added), Toast.LENGTH_SHORT).show();
            updateCities();
        });
        binding.rvCities.setAdapter(adapter);
    }
    
    private final Callback<List<City>> cbCity = new Callback<List<City>>() {
        @Override
        public void onResponse(Call<List<City>> call, @NonNull Response<List<City>> response) {
            // A cancelled call belongs to an older query, so its response is ignored, as is a
            // missing body.
            if (call.isCanceled() || response.body() == null)
                return;
            List<City> cities = response.body();
            // Show at most the first five suggestions
            adapter.setData(cities.subList(0, Math.min(5, cities.size())));
            if (!cities.isEmpty()) binding.rvCities.setVisibility(View.VISIBLE);
        }
        
        @Override
        public void onFailure(@NonNull Call<List<City>> call, Throwable t) {
            String msg = t.getMessage();
            if (msg != null) Log.d("SavedPlacesFragment", msg);
        }
    };
    
    private void updateCities() {
        List<City> cities = CityDatabase.getDao(getActivity()).getAll();
        // A fresh adapter is built on each refresh; requireActivity throws if the fragment is not
        // attached.
        SavedPlacesAdapter adapter = new SavedPlacesAdapter(requireActivity());
        adapter.setData(cities);
        binding.rvCityList.setAdapter(adapter);
        // Clearing the text triggers afterTextChanged with an empty value, hiding the suggestion
        // list.
        binding.searchCity.setText("");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InterstitialEvent.trigger(requireActivity());
        
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSavedPlacesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        updateCities();
        initSearch();
    }
    
    
    
}
