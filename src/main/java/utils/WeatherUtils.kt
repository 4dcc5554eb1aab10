package utils

import android.content.Context
import app.weather.WeatherSettings
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object WeatherUtils {
    /** The display name of an ISO country code, e.g. "JP" gives "Japan". */
    @JvmStatic
    fun getCountryName(code: String?): String = Locale("", code ?: "").displayCountry

    /** The day name of a Unix time in seconds, "Mon" or "Monday". */
    @JvmStatic
    fun formatDay(timestamp: Int, shortName: Boolean): String =
        SimpleDateFormat(if (shortName) "EEE" else "EEEE", Locale.getDefault()).format(Date(timestamp * 1000L))

    @JvmStatic
    fun formatTemperature(context: Context, value: Double): String = WeatherSettings.formatTemperature(context, value)

    /** The weather service's key: a placeholder, as the stand-in service takes none. */
    @JvmStatic
    fun getApiKey(): String = "YOUR_WEATHER_API_KEY"
}
