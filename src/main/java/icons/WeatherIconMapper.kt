/*
 * Maps weather icon codes to the app's drawables and keeps, as a string preference, whether units
 * have been chosen; SplashActivity reads that flag to pick its next screen and UnitSelectActivity
 * sets it.
 */
package icons

import android.content.Context
import app.weather.WeatherSettings
import mt.weatherforecast.weather14days.weather.R

/** Weather icon codes ("01d" ... "50n") to drawables, and whether the units were chosen once. */
object WeatherIconMapper {
    private const val UNIT_SELECTED_KEY = "unit_selected_key"

    /**
     * Codes pair a number with d for day or n for night; any code outside the listed eighteen,
     * such as "05d", falls back to the clear-sky daytime icon.
     */
    fun getIconRes(code: String): Int = when (code) {
        "01d" -> R.drawable.wn_new_icon_clear_sky_daytime
        "01n" -> R.drawable.wn_new_icon_clear_sky_night
        "02d" -> R.drawable.wn_new_icon_few_clouds_daytime
        "02n" -> R.drawable.wn_new_icon_few_clouds_night
        "03d" -> R.drawable.wn_new_icon_scattered_clouds_daytime
        "03n" -> R.drawable.wn_new_icon_scattered_clouds_night
        "04d" -> R.drawable.wn_new_icon_broken_clouds_daytime
        "04n" -> R.drawable.wn_new_icon_broken_clouds_night
        "09d" -> R.drawable.wn_new_icon_shower_rain_daytime
        "09n" -> R.drawable.wn_new_icon_shower_rain_night
        "10d" -> R.drawable.wn_new_icon_rain_daytime
        "10n" -> R.drawable.wn_new_icon_rain_night
        "11d" -> R.drawable.wn_new_icon_thunderstorm_daytime
        "11n" -> R.drawable.wn_new_icon_thunderstorm_night
        "13d" -> R.drawable.wn_new_icon_snow_daytime
        "13n" -> R.drawable.wn_new_icon_snow_snow
        "50d" -> R.drawable.wn_new_icon_mist_daytime
        "50n" -> R.drawable.wn_new_icon_mist_night
        else -> R.drawable.wn_new_icon_clear_sky_daytime
    }

    fun getWeatherIcon(code: String): Int = getIconRes(code)

    /**
     * Stored as text: the default "false" and anything but "true" (case ignored) read as false.
     */
    fun isUnitSelected(context: Context): Boolean =
        WeatherSettings.getStringPref(context, UNIT_SELECTED_KEY, "false").toBoolean()

    /**
     * Writes "true" under the key isUnitSelected reads.
     */
    fun setUnitSelected(context: Context) = WeatherSettings.savePref(context, UNIT_SELECTED_KEY, "true")
}
