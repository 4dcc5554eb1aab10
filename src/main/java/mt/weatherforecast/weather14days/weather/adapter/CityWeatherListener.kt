/*
 * Fills one city row's temperature, description and high/low labels from a current-weather
 * response. It implements the WeatherHelper callback, so a fetch can write its result straight
 * into the row binding it was given.
 */
package mt.weatherforecast.weather14days.weather.adapter

import app.weather.WeatherHelper
import app.weather.WeatherSettings
import app.weather2.WeatherResponse
import mt.weatherforecast.weather14days.weather.databinding.LayoutCityListItemBinding
import java.util.Locale

class CityWeatherListener(private val binding: LayoutCityListItemBinding): WeatherHelper.WeatherCallback{
    override fun onWeather(weather: WeatherResponse) {
        with(binding) {
            temperature.text = WeatherSettings
                .formatTemperature(binding.root.context, weather.main.temperature)
            // Only the first weather condition in the list is shown.
            description.text = weather.weather[0].description
            // For example, a max of 24 and a min of 17 produce "H: 24   L: 17", with each value
            // written as formatTemperature renders it.
            highLowTemperatures.text = String.format(
                Locale.getDefault(), "H: %s   L: %s",
                WeatherSettings.formatTemperature(binding.root.context, weather.main.tempMax),
                WeatherSettings.formatTemperature(binding.root.context, weather.main.tempMin)
            )
        }
    }
}
