/*
 * Lists the saved cities. Each row shows a city's name, and its current temperature and
 * description are fetched over the network when the row is bound. Tapping a row's delete icon goes
 * through removeAt to removeItem, which removes the city from the CityDatabase DAO and from the
 * in-memory list. Holders are inner classes, so their click handlers can reach the adapter that
 * created them.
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

import com.dalremex.poweramp.weather.database.CityDatabase;
import com.dalremex.poweramp.weather.model.City;

import network.RetrofitClient;

import app.weather2.WeatherResponse;

import utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

import mt.weatherforecast.weather14days.weather.R;
import mt.weatherforecast.weather14days.weather.api.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adapter for saved places list
 */
public class SavedPlaceAdapter extends RecyclerView.Adapter<SavedPlaceAdapter.MyViewHolder> {

    Context mContext;
    LayoutInflater inflater;
    /**
     * Replaced wholesale by setData and shrunk in place by removeItem, so the list passed to
     * setData must allow remove.
     */
    List<City> mList;

    public SavedPlaceAdapter(Context mContext) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(this.mContext);
        this.mList = new ArrayList<>();
    }

    /**
     * An empty list returns without touching the database. Otherwise the city is deleted from
     * storage before it leaves the list, so both agree once the row disappears.
     */
    private void removeItem(int position) {
        if (mList.isEmpty()) {
            return;
        }
        CityDatabase.getDao(this.mContext).delete(mList.get(position));
        mList.remove(position);
        // notifyItemRemoved animates only this row and shifts the later positions. For example,
        // after deleting row 1 of 3, the former row 2 reports position 1 when next tapped.
        notifyItemRemoved(position);
    }

    /**
     * Static entry point used by each holder's delete listener to reach the private removeItem.
     */
    public static void removeAt(SavedPlaceAdapter savedPlaceAdapter, int position) {
        savedPlaceAdapter.removeItem(position);
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    public void setData(List<City> cities) {
        // Stores the caller's list itself, and later deletions modify that same list.
        this.mList = cities;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.setSingleData(this.mList.get(position), position);
    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(this.inflater.inflate(R.layout.layout_city_list_item, parent, false), this.mContext);
    }

    /**
     * Not static, so handlers inside it can refer to SavedPlaceAdapter.this.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView city;
        TextView temperature;
        TextView description;
        ImageView delete;
        Context mContext;
        /**
         * The request started by this holder's latest bind. It is kept so a rebind can cancel it.
         */
        Call<WeatherResponse> weatherCall;

        public MyViewHolder(View itemView, Context context) {
            super(itemView);
            this.mContext = context;
            this.city = itemView.findViewById(R.id.city);
            this.temperature = itemView.findViewById(R.id.temperature);
            this.description = itemView.findViewById(R.id.description);
            this.delete = itemView.findViewById(R.id.delete);
        }

        /**
         * Each bind starts a weather request for the city's id and cancels the one of the
         * holder's previous city. A null body or a failure leaves the temperature and description
         * unchanged.
         */
        public void setSingleData(City city, final int position) {
            Callback<WeatherResponse> onlineWeather = new Callback<WeatherResponse>() {
                @Override
                public void onResponse(@NonNull Call<WeatherResponse> call, Response<WeatherResponse> response) {
                    // Retrofit gives a null body for non-2xx responses, so error responses are
                    // ignored here.
                    if (response.body() == null) {
                        return;
                    }
                    // Requires the body's main block and a non-empty weather list, since both are
                    // read without checks.
                    MyViewHolder.this.temperature.setText(WeatherUtils.formatTemperature(MyViewHolder.this.mContext, response.body().main.temperature));
                    MyViewHolder.this.description.setText(response.body().weather.get(0).description);
                }

                @Override
                public void onFailure(@NonNull Call<WeatherResponse> call, @NonNull Throwable t) {
                }
            };
            this.city.setText(city.name);
            // Deletes the row at the holder's position when tapped, which follows earlier deletions;
            // a row already removed has none.
            this.delete.setOnClickListener(view -> {
                if (getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                    removeAt(SavedPlaceAdapter.this, getBindingAdapterPosition());
                }
            });
            if (this.weatherCall != null) {
                this.weatherCall.cancel();
            }
            // Creates a client and service on each bind, then requests the weather by the city's
            // id with the key from WeatherUtils.
            this.weatherCall = RetrofitClient.getClient(this.mContext).create(ApiInterface.class).getWeatherByCityId(WeatherUtils.getApiKey(), city.id);
            // enqueue returns at once, and the callback updates the views later. By then the
            // holder may show another city, which is why the old call is cancelled first.
            this.weatherCall.enqueue(onlineWeather);
        }
    }
}
