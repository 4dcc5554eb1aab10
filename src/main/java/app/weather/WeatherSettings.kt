/*
 * Stores weather display choices as enum names in one private SharedPreferences file and formats
 * temperatures, wind speeds and Unix timestamps according to them. Each getter reads a string with
 * a default and maps it back with valueOf, while each setter writes the enum name under the same
 * key. The formatters re-read preferences on every call.
 */
package app.weather

import android.annotation.SuppressLint
import android.content.Context
import com.dalremex.poweramp.weather.DateFormat
import com.dalremex.poweramp.weather.HourFormat
import com.dalremex.poweramp.weather.TemperatureUnit
import com.dalremex.poweramp.weather.WindUnit
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object WeatherSettings {

    fun getStringPref(context: Context, key: String, initialValue: String) : String {
        // The file name is the package name plus "_weather_module"; the elvis fallback returns
        // initialValue if a null was stored.
        return context.getSharedPreferences(context.packageName + "_" + "weather_module", Context.MODE_PRIVATE).getString(key, initialValue) ?: initialValue
    }

    fun savePref(context: Context, key: String, value: String) {
        context.getSharedPreferences(context.packageName + "_" + "weather_module", Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    // Temperature methods
    fun getTemperatureUnit(context: Context) : TemperatureUnit {
        val prefUnit = getStringPref(context, "temperature_unit_key", "CELSIUS")
        // valueOf throws IllegalArgumentException if the stored text matches no constant name.
        return TemperatureUnit.valueOf(prefUnit)
    }

    fun setTemperatureUnit(context: Context, temperatureUnit: TemperatureUnit) {
        savePref(context, "temperature_unit_key", temperatureUnit.name)
    }

    fun getDisplayTemperature(context: Context, value: Double)
    =
        if (getTemperatureUnit(context) == TemperatureUnit.CELSIUS) fahrenheitToCelsius(value) else value

    fun formatTemperature(context: Context, value: Double)
    = String.format(Locale.getDefault(), "%.0f°", getDisplayTemperature(context, value))


    fun fahrenheitToCelsius(value: Double) = 5 * (value - 32) / 9

    // Wind methods
    fun getWindUnit(context: Context) : WindUnit {
        val prefUnit = getStringPref(context, "wind_unit_key", "KMH")
        return WindUnit.valueOf(prefUnit)
    }

    fun setWindUnit(context: Context, windUnit: WindUnit) {
        savePref(context, "wind_unit_key", windUnit.name)
    }

    fun formatWindSpeed(context: Context, value : Double) =
        if (getWindUnit(context) == WindUnit.KMH)
            /**
             * The input is read as metres per second: 10 prints "36.00 km/h", or "22.37 mph" for
             * the other unit.
             */
            String.format(Locale.getDefault(), "%.2f km/h", value * 3.6)
        else
            String.format(Locale.getDefault(), "%.2f mph", value * 2.23693629)

    // Time methods
    fun getDateFormat(context: Context) : DateFormat {
        val prefUnit = getStringPref(context, "date_format_key", "DD_MM_YYYY")
        return DateFormat.valueOf(prefUnit)
    }

    fun setDateFormat(context: Context, dateFormat: DateFormat) {
        savePref(context, "date_format_key", dateFormat.name)
    }

    fun getHourFormat(context: Context) : HourFormat {
        val prefUnit = getStringPref(context, "hour_format_key", "_24H")
        return HourFormat.valueOf(prefUnit)
    }

    fun setHourFormat(context: Context, hourFormat: HourFormat) {
        savePref(context, "hour_format_key", hourFormat.name)
    }

    @SuppressLint("SimpleDateFormat")
    fun formatTime(context: Context, timestamp: Int): String {
        val date = Date()
        val hourFormat = getHourFormat(context)

        // Twelve-hour mode uses hh with an AM/PM marker, so 13:05 prints as "01:05 PM".
        val sdf = SimpleDateFormat(if(hourFormat == HourFormat._24H) "HH:mm" else "hh:mm aa")

        // The timestamp is in seconds; widening to Long before multiplying avoids Int overflow,
        // since 1,700,000,000 * 1000 is outside Int range.
        date.time = timestamp.toLong() * 1000
        sdf.timeZone = TimeZone.getDefault()
        return sdf.format(date)
    }

    @SuppressLint("SimpleDateFormat")
    fun formatShortTime(context: Context, timestamp: Int): String {
        val date = Date()
        val hourFormat = getHourFormat(context)

        // The short twelve-hour form drops minutes, e.g. 13:05 prints "1 PM", while 24-hour mode
        // still prints "13:05".
        val sdf = SimpleDateFormat(if(hourFormat == HourFormat._24H) "HH:mm" else "h aa")

        date.time = timestamp.toLong() * 1000
        sdf.timeZone = TimeZone.getDefault()
        return sdf.format(date)
    }
}
