/*
 * Shows up to eight hourly forecast entries in a RecyclerView, each with a short time, a condition
 * icon and a temperature. setData swaps in a copy of the list and redraws everything, and binding
 * skips null entries.
 */
package mt.weatherforecast.weather14days.weather.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.weather.WeatherSettings
import app.weather2.ForecastEntry
import mt.weatherforecast.weather14days.weather.databinding.ItemHourlyWeatherBinding
import icons.WeatherIconMapper
import kotlin.math.min

class NewHourlyAdapter(private val context: Context) :
    RecyclerView.Adapter<NewHourlyAdapter.WeatherViewHolder>() {
    private var list: List<ForecastEntry?> = ArrayList()

    override fun getItemCount(): Int {
        // Caps the row count at eight. With 20 entries only 8 rows appear, and with 5 entries all
        // 5 appear.
        return min(list.size, 8)
    }

    fun setData(elements: List<ForecastEntry?>) {
        list = elements.toMutableList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: WeatherViewHolder, position: Int) {
        val response = list[position]
        if (response != null) {
            val binding = holder.binding
            binding.time.text = WeatherSettings.formatShortTime(context, response.timestamp.toInt())
            // The icon comes from the first condition's icon code, which is mapped to a drawable
            // resource.
            binding.icon.setImageResource(WeatherIconMapper.getIconRes(response.weather[0].icon))

            // When main is null, the let yields null, so the label is set to null text and shows
            // nothing.
            binding.temperature.text =
                response.main?.let {
                    WeatherSettings.formatTemperature(
                        context, it.temperature
                    )
                }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WeatherViewHolder {
        val binding = ItemHourlyWeatherBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return WeatherViewHolder(binding)
    }

    inner class WeatherViewHolder(val binding: ItemHourlyWeatherBinding) :
        RecyclerView.ViewHolder(binding.root)
}
