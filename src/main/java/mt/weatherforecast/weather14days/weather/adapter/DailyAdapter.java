/*
 * Shows one row per daily ForecastEntry with its day and its maximum and minimum temperature.
 * setData swaps in a new list and redraws everything. onCreateViewHolder inflates
 * layout_daily_item and builds a holder that caches its views, and onBindViewHolder hands the
 * entry at that position to the holder's bind. The adapter's Context is passed to every holder for
 * temperature formatting.
 */
package mt.weatherforecast.weather14days.weather.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.weather2.ForecastEntry;

import utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

import mt.weatherforecast.weather14days.weather.R;

public class DailyAdapter extends RecyclerView.Adapter<DailyAdapter.DailyViewHolder> {
    Context mContext;
    LayoutInflater inflater;
    List<ForecastEntry> mList;

    public DailyAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(this.mContext);
        // Starts empty, so the list shows no rows until setData is called.
        this.mList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    public void setData(List<ForecastEntry> list) {
        // Keeps the caller's list object itself, which must not be null since getItemCount calls
        // size(). Later changes to that list appear only after another notify call.
        this.mList = list;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DailyViewHolder holder, int position) {
        holder.bind(this.mList.get(position));
    }

    @Override
    @NonNull
    public DailyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.layout_daily_item, parent, false);
        return new DailyAdapter.DailyViewHolder(view, this.mContext);
    }

    public static class DailyViewHolder extends RecyclerView.ViewHolder {
        public TextView dayView;
        public TextView maxView;
        public TextView minView;
        public ImageView iconView;
        public Context context;

        public void bind(ForecastEntry forecastEntry) {
            this.dayView.setText(WeatherUtils.formatDay(forecastEntry.timestamp, false));
            // Reads temperature.max and temperature.min directly, so each entry needs a non-null
            // temperature.
            this.maxView.setText(WeatherUtils.formatTemperature(this.context, forecastEntry.temperature.max));
            this.minView.setText(WeatherUtils.formatTemperature(this.context, forecastEntry.temperature.min));
        }

        /**
         * Views are looked up once here, so bind only sets their text.
         */
        public DailyViewHolder(View view, Context context) {
            super(view);
            this.context = context;
            this.dayView = view.findViewById(R.id.daily_day);
            this.maxView = view.findViewById(R.id.daily_max);
            this.minView = view.findViewById(R.id.daily_min);
            this.iconView = view.findViewById(R.id.daily_img);
        }
    }
}
