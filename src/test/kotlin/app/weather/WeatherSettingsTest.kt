/*
 * Checks that WeatherSettings turns raw readings into text in the units stored for the context,
 * first with the defaults and then after storing Fahrenheit, mph and 12-hour time. The default
 * time zone and locale are set to UTC and US so the output does not depend on the machine, and
 * restore puts back the values captured when the test instance was built, since both are JVM-wide.
 */
package app.weather

import android.app.Application
import com.dalremex.poweramp.weather.HourFormat
import com.dalremex.poweramp.weather.TemperatureUnit
import com.dalremex.poweramp.weather.WindUnit
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Temperatures come in °F, wind in m/s, times in Unix seconds; the stored units decide the text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeatherSettingsTest {
    /**
     * Read when the test instance is built, before the test changes them.
     */
    private val zone = TimeZone.getDefault()
    private val locale = Locale.getDefault()

    @After
    fun restore() {
        TimeZone.setDefault(zone)
        Locale.setDefault(locale)
    }

    @Test
    fun formatsInTheChosenUnits() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        Locale.setDefault(Locale.US)
        val ctx = RuntimeEnvironment.getApplication()
        // 15 × 3600 + 30 × 60 = 55,800 s past midnight, which UTC shows as 15:30.
        val at1530 = 15 * 3600 + 30 * 60

        // defaults: Celsius, km/h, 24 h
        assertEquals("100°", WeatherSettings.formatTemperature(ctx, 212.0))
        // 10 m/s × 3.6 = 36 km/h, shown with two decimals.
        assertEquals("36.00 km/h", WeatherSettings.formatWindSpeed(ctx, 10.0))
        assertEquals("15:30", WeatherSettings.formatTime(ctx, at1530))

        WeatherSettings.setTemperatureUnit(ctx, TemperatureUnit.FAHRENHEIT)
        WeatherSettings.setWindUnit(ctx, WindUnit.MPH)
        WeatherSettings.setHourFormat(ctx, HourFormat._12H)
        // The same 212 °F that read as 100° in Celsius ((212 − 32) × 5 / 9) now reads unchanged.
        assertEquals("212°", WeatherSettings.formatTemperature(ctx, 212.0))
        // 10 m/s × 2.23694 ≈ 22.37 mph.
        assertEquals("22.37 mph", WeatherSettings.formatWindSpeed(ctx, 10.0))
        assertEquals("03:30 PM", WeatherSettings.formatTime(ctx, at1530))
        // The full 12-hour form pads the hour ("03:30 PM"); the short form drops the minutes and
        // the padding ("3 PM").
        assertEquals("3 PM", WeatherSettings.formatShortTime(ctx, at1530))
    }
}
