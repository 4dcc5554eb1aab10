/*
 * Shows one row per hourly ForecastEntry with its time and temperature. setData swaps in a new
 * list and redraws everything. onCreateViewHolder inflates layout_hourly_item into a holder that
 * caches its views, and onBindViewHolder passes the entry at that position to bind. The Context is
 * shared with the holders for time and temperature formatting.
 */
package mt.weatherforecast.weather14days.weather.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.weather.WeatherSettings;
import app.weather2.ForecastEntry;
import app.weather2.WeatherMain;

import utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

import mt.weatherforecast.weather14days.weather.R;

public class HourlyAdapter extends RecyclerView.Adapter<HourlyAdapter.HourlyViewHolder> {
    Context mContext;
    LayoutInflater inflater;
    List<ForecastEntry> mList;

    public HourlyAdapter(Context mContext) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(this.mContext);
        // Starts empty, so the list has no rows until setData is called.
        this.mList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    public void setData(List<ForecastEntry> list) {
        // Stores the caller's list itself, which must not be null because getItemCount calls
        // size().
        this.mList = list;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull HourlyViewHolder viewHolder, int position) {
        viewHolder.bind(this.mList.get(position));
    }

    @Override
    @NonNull
    public HourlyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.layout_hourly_item, parent, false);
        return new HourlyAdapter.HourlyViewHolder(view, this.mContext);
    }

    public static class HourlyViewHolder extends RecyclerView.ViewHolder {
        public TextView tempView;
        public TextView timeView;
        public ImageView iconView;
        public Context context;

        public HourlyViewHolder(View view, Context context) {
            super(view);
            this.context = context;
            this.tempView = view.findViewById(R.id.hourly_temp);
            this.timeView = view.findViewById(R.id.hourly_time);
            this.iconView = view.findViewById(R.id.hourly_img);
        }

        public void bind(ForecastEntry forecastEntry) {
            // The time comes from the shared WeatherSettings.INSTANCE, so its formatting settings
            // apply to every row.
            this.timeView.setText(WeatherSettings.INSTANCE.formatShortTime(this.context, forecastEntry.timestamp));
            // Reads weather.get(0) on every bind, so each entry needs a non-empty weather list or
            // bind throws before the temperature is set.
            Log.d("MyWeather", forecastEntry.weather.get(0).icon);
            WeatherMain weatherMain = forecastEntry.main;
            // With no main block the temperature text keeps whatever the holder showed before,
            // which for a reused holder is an earlier row's value.
            if (weatherMain != null) {
                this.tempView.setText(WeatherUtils.formatTemperature(this.context, weatherMain.temperature));
            }
        }
    }
}
