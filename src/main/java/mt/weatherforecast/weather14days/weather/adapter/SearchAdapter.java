/*
 * Lists city search results as "name - country name" rows, and tapping a row hands its City to an
 * OnItemClickListener. The listener is kept in a static field, so it is shared by every
 * SearchAdapter and the most recent setOnItemClickListener call wins. The static holders reach it
 * through getClickListener. A listener must be set before any row is tapped, because onItemClicked
 * calls it without a null check.
 */
package mt.weatherforecast.weather14days.weather.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalremex.poweramp.weather.model.City;

import utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

import mt.weatherforecast.weather14days.weather.R;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {
    Context mContext;
    LayoutInflater inflater;
    List<City> mList;
    /**
     * Static, so it outlives the adapter and is shared across all instances.
     */
    private static OnItemClickListener clickListener;

    public static OnItemClickListener getClickListener() {
        return clickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(City city);
    }

    public SearchAdapter(Context mContext) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(this.mContext);
        // Starts empty, so there are no rows until setData is called.
        this.mList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    public void setData(List<City> cities) {
        // Stores the caller's list itself, which must not be null because getItemCount calls
        // size().
        this.mList = cities;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // Replaces the listener for every SearchAdapter, not just this one.
        SearchAdapter.clickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder viewHolder, int position) {
        viewHolder.bind(this.mList.get(position));
    }

    @Override
    @NonNull
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchViewHolder(this.inflater.inflate(R.layout.layout_add_city_item, parent, false), this.mContext);
    }

    public static class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public View container;
        public Context context;

        public SearchViewHolder(View view, Context context) {
            super(view);
            this.context = context;
            this.nameView = view.findViewById(R.id.city_item_name);
            this.container = view.findViewById(R.id.city_item_container);
        }

        @SuppressLint("SetTextI18n")
        public void bind(City city) {
            // The country field is shown as the name that WeatherUtils.getCountryName returns for
            // it.
            this.nameView.setText(city.name + " - " + WeatherUtils.getCountryName(city.country));
            // The listener is set again on every bind, so a reused row reports the city it
            // currently shows.
            this.container.setOnClickListener(view -> SearchViewHolder.onItemClicked(city, view));
        }

        public static void onItemClicked(City city, View view) {
            SearchAdapter.getClickListener().onItemClick(city);
        }
    }
}
