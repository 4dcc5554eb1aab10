/*
 * Runs WeatherHelper's current, hourly and daily requests against a local stub server and checks
 * the parsed responses. The server is started before each test and stopped after it. Every request
 * answers through a callback; await turns it into a blocking call by polling an AtomicReference
 * while idling the main looper, so callbacks posted to the main thread get delivered. The first
 * test checks that a known coordinate pair resolves to Tokyo with plausible values, and the second
 * that with no coordinates all three requests name the same place.
 */
package app.weather

import android.app.Application
import android.os.Looper
import app.weather2.Coordinates
import app.weather2.ForecastResponse
import app.weather2.WeatherResponse
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The three weather requests through WeatherHelper against the stub server, on the port of strings_weather.xml. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeatherHelperTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own server, which start
     * and stop bring up and take down.
     */
    private val server = StubServer()
    /**
     * Built on first use, which comes after start has brought the server up.
     */
    private val helper by lazy { WeatherHelper(RuntimeEnvironment.getApplication()) }

    @Before
    fun start() {
        server.start(StubServer.PORT)
    }

    @After
    fun stop() = server.stop()

    /**
     * Passes request a callback that stores the result, then loops until the result is set or 10 s
     * have passed. Each pass idles the main looper so posted callbacks run, and sleeps 10 ms so
     * work on other threads can go on.
     */
    private fun <T : Any> await(request: ((T) -> Unit) -> Unit): T {
        val got = AtomicReference<T>()
        request { got.set(it) }
        val end = System.currentTimeMillis() + 10_000
        while (got.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return got.get()
    }

    /**
     * Wraps fetchCurrentWeather; a null at is passed straight to the helper, which then picks the
     * place itself.
     */
    private fun current(at: Coordinates?) = await<WeatherResponse> { done ->
        helper.fetchCurrentWeather(at, object : WeatherHelper.WeatherCallback {
            override fun onWeather(weather: WeatherResponse) = done(weather)
        })
    }

    /**
     * Both forecast kinds share ForecastCallback; daily picks which fetch is called.
     */
    private fun forecast(at: Coordinates?, daily: Boolean) = await<ForecastResponse> { done ->
        val callback = object : WeatherHelper.ForecastCallback {
            override fun onForecast(forecast: ForecastResponse) = done(forecast)
        }
        if (daily) helper.fetchDailyForecast(at, callback) else helper.fetchHourlyForecast(at, callback)
    }

    @Test
    fun byCoordinatesOfATableCity() {
        val tokyo = Coordinates(35.7, 139.7)
        val now = current(tokyo)
        assertEquals("Tokyo", now.name)
        // Checks plausibility, not exact values: a wide range and the order min ≤ temperature ≤
        // max.
        assertTrue(now.main.temperature in 0.0..110.0 && now.main.tempMin <= now.main.temperature && now.main.temperature <= now.main.tempMax)
        // Sunrise comes before sunset, and the icon code is two digits then d or n, as in "10n".
        assertTrue(now.sys.sunrise < now.sys.sunset && now.weather[0].icon.matches(Regex("\\d\\d[dn]")))
        val hourly = forecast(tokyo, false)
        assertEquals("Tokyo", hourly.city.name)
        // At least eight hourly entries; main is forced with !!, so an entry without it fails the
        // test.
        assertTrue(hourly.entries.size >= 8 && hourly.entries.all { it.main!!.temperature in 0.0..110.0 })
        val daily = forecast(tokyo, true)
        assertEquals("Tokyo", daily.city.name)
        // Each daily entry keeps its day temperature between its min and max.
        assertTrue(daily.entries.all { it.temperature.min <= it.temperature.day && it.temperature.day <= it.temperature.max })
    }

    @Test
    fun withoutCoordinatesOnePlaceForAllThree() {
        // The place chosen without coordinates must have a name, and the two forecasts must name
        // the same one.
        val name = current(null).name
        assertTrue(name.isNotBlank())
        assertEquals(name, forecast(null, false).city.name)
        assertEquals(name, forecast(null, true).city.name)
    }
}
