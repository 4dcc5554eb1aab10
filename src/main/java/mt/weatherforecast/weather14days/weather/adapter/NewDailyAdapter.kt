/*
 * Shows a daily forecast list in a RecyclerView, one row per entry with its weekday name and its
 * min/max temperatures. setData replaces the whole list and redraws every row. onBindViewHolder
 * then reads entries by position, skips null entries, and hides the divider only above the first
 * row.
 */
package mt.weatherforecast.weather14days.weather.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.setGone
import app.ui.setVisible
import app.weather.WeatherSettings
import app.weather2.ForecastEntry
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import mt.weatherforecast.weather14days.weather.databinding.ItemDailyWeatherBinding

@Suppress("DEPRECATION")
class NewDailyAdapter(private val context: Context) :
    RecyclerView.Adapter<NewDailyAdapter.WeatherViewHolder>() {
    private var list: List<ForecastEntry?> = ArrayList()

    @SuppressLint("SimpleDateFormat")
    fun getDayFromUTC(date: Int, shortName: Boolean): String {
        val dayFormat = if (shortName) {
            SimpleDateFormat("EEE")
        } else {
            SimpleDateFormat("EEEE") // EEEE is the full day name
        }
        val dateTime = Date()
        // The seconds value is widened to Long before it is multiplied by 1000. For example,
        // 1700000000 becomes 1700000000000 ms without Int overflow.
        dateTime.time = date.toLong() * 1000
        dayFormat.timeZone = TimeZone.getDefault()
        return dayFormat.format(dateTime)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setData(elements: List<ForecastEntry?>) {
        // Copies the elements into a new list, so later changes to the caller's list do not change
        // what is displayed.
        list = elements.toMutableList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: WeatherViewHolder, position: Int) {
        val response = list[position]
        if (response != null) {
            val binding = holder.binding
            if (position == 0) {
                binding.divider.setGone()
            } else {
                binding.divider.setVisible()
            }

            binding.time.text = getDayFromUTC(response.timestamp.toInt(), false)
            val temp = response.temperature
            // If temperature is null, the min/max labels keep whatever text the recycled view
            // already showed.
            temp?.let {
                binding.minTemperature.text =
                    WeatherSettings.formatTemperature(context, it.min)
                binding.maxTemperature.text =
                    WeatherSettings.formatTemperature(context, it.max)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WeatherViewHolder {
        val binding = ItemDailyWeatherBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return WeatherViewHolder(binding)
    }

    inner class WeatherViewHolder(val binding: ItemDailyWeatherBinding) :
        RecyclerView.ViewHolder(binding.root)
}
