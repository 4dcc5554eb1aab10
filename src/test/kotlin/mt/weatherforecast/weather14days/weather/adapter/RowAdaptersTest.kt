/*
 * Binds rows of DailyAdapter, HourlyAdapter and SavedPlaceAdapter straight through
 * onCreateViewHolder and onBindViewHolder, with a plain Application so the app's own Application
 * class is not created. The first test binds one hand-built forecast entry into each adapter and
 * compares the text with WeatherSettings' formatters. The second swaps WeatherApiClient's static
 * retrofit field, by reflection, for a copy whose client holds London's request back 500 ms and
 * whose callbacks run on the main looper, so a rebound row receives its answers out of order; stop
 * restores the field after every test. It then checks that two deletes in a row remove the tapped
 * cities from both the table and the adapter.
 */
package mt.weatherforecast.weather14days.weather.adapter

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.weather.WeatherApiClient
import app.weather.WeatherSettings
import app.weather2.Coordinates
import app.weather2.DailyTemperature
import app.weather2.ForecastEntry
import app.weather2.WeatherCondition
import app.weather2.WeatherMain
import com.dalremex.poweramp.weather.database.CityDatabase
import com.dalremex.poweramp.weather.resetCityDatabase
import com.dalremex.poweramp.weather.model.City
import mt.weatherforecast.weather14days.weather.R
import mt.weatherforecast.weather14days.weather.idleUntil
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubserver.StubServer
import java.time.Duration

/** The list adapters that bind their rows by hand: daily, hourly and saved places. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RowAdaptersTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StubServer()
    /**
     * The private static retrofit field of WeatherApiClient; null works as the receiver for get
     * and set only because the field is static.
     */
    private val retrofitField = WeatherApiClient::class.java.getDeclaredField("retrofit").apply { isAccessible = true }
    /**
     * The value before this test changed anything, null if no client has been built yet; stop puts
     * it back so later tests see the app's own client.
     */
    private val appRetrofit = retrofitField.get(null)

    @After
    fun stop() {
        server.stop()
        // Restoring after stopping the server means the next test, in this class or another,
        // starts with the original client.
        retrofitField.set(null, appRetrofit)
    }

    private fun text(row: RecyclerView.ViewHolder, id: Int) = row.itemView.findViewById<TextView>(id).text.toString()

    @Test
    fun dailyAndHourlyRowsShowTheirEntrysValues() {
        val entry = ForecastEntry().apply {
            // Both sides format this same timestamp through WeatherSettings, so the check does not
            // depend on the time zone.
            timestamp = 1_700_000_000
            // Daily rows read min and max here, hourly rows read main.temperature; each value is
            // distinct, so a row reading the wrong field fails.
            temperature = DailyTemperature().apply { min = 3.0; max = 11.0 }
            feelsLike = DailyTemperature().apply { day = 1.0 }
            weather = listOf(WeatherCondition().apply { icon = "01d" })
            main = WeatherMain().apply { temperature = 7.0 }
        }
        val daily = DailyAdapter(app).apply { setData(listOf(entry)) }
        // The FrameLayout only serves as the parent for inflation; the holder is bound at once to
        // position 0.
        val day = daily.onCreateViewHolder(FrameLayout(app), 0).also { daily.onBindViewHolder(it, 0) }
        assertEquals(WeatherSettings.formatTemperature(app, 11.0), text(day, R.id.daily_max))
        assertEquals(WeatherSettings.formatTemperature(app, 3.0), text(day, R.id.daily_min))

        val hourly = HourlyAdapter(app).apply { setData(listOf(entry)) }
        val hour = hourly.onCreateViewHolder(FrameLayout(app), 0).also { hourly.onBindViewHolder(it, 0) }
        assertEquals(WeatherSettings.formatShortTime(app, 1_700_000_000), text(hour, R.id.hourly_time))
        assertEquals(WeatherSettings.formatTemperature(app, 7.0), text(hour, R.id.hourly_temp))
    }

    @Test
    fun savedPlaceRowsShowTheirOwnCitysWeatherAndDeleteTheTappedCity() {
        server.start()
        // Empties the city table so only the three cities inserted below exist.
        resetCityDatabase()
        // London's answer is held back, so it comes after any later request's; calls back on the main thread, as on a device
        val slowLondon = Interceptor { chain ->
            if (chain.request().url.queryParameter("id") == "2643743") Thread.sleep(500)
            chain.proceed(chain.request())
        }
        val main = Handler(Looper.getMainLooper())
        // Reuses the saved client if there is one, else builds it, then adds the delaying OkHttp
        // client and an executor that posts every callback to the main looper, so callbacks run
        // only when the test idles it.
        retrofitField.set(null, (appRetrofit as Retrofit? ?: WeatherApiClient.getRetrofit(app)).newBuilder()
            .client(OkHttpClient.Builder().addInterceptor(slowLondon).build()).callbackExecutor { main.post(it) }.build())
        // All coordinates are zero, so requests can differ only by city id, which the delay keys
        // on.
        fun city(id: Int, name: String) = City().apply { this.id = id; this.name = name; country = "XX"; coord = Coordinates(0.0, 0.0) }
        val cities = listOf(city(2643743, "London"), city(3451190, "Rio de Janeiro"), city(1850147, "Tokyo"))
        // The cities are also in the table, so the delete checks below read what the adapter
        // removed.
        CityDatabase.getDao(app).insert(*cities.toTypedArray())
        // Positions follow this list: 0 London, 1 Rio de Janeiro, 2 Tokyo.
        val adapter = SavedPlaceAdapter(app).apply { setData(cities.toMutableList()) }

        // a row bound to London, then at once to Tokyo, shows Tokyo's weather as Tokyo's own row does
        val rebound = adapter.onCreateViewHolder(FrameLayout(app), 0).also { adapter.onBindViewHolder(it, 0); adapter.onBindViewHolder(it, 2) }
        // A holder bound only to Tokyo gives the values the rebound holder must end up with.
        val tokyo = adapter.onCreateViewHolder(FrameLayout(app), 0).also { adapter.onBindViewHolder(it, 2) }
        fun weather(row: RecyclerView.ViewHolder) = listOf(R.id.city, R.id.temperature, R.id.description).map { text(row, it) }
        // Both rows have some text here, but London's delayed answer may still be in flight.
        idleUntil { text(tokyo, R.id.temperature).isNotEmpty() && text(rebound, R.id.temperature).isNotEmpty() }
        // One real second outlasts London's 500 ms delay and the idle after it delivers that
        // callback, so a rebound row that still accepted London's answer would now show it.
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(weather(tokyo), weather(rebound))

        // Rio's delete, then Tokyo's, before the list is laid out again
        val list = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app); this.adapter = adapter }
        // An exact 720 by 2000 measure and layout make the list create holders for positions 1 and
        // 2.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 2000)
        // Both delete buttons are taken before either click, so the second click goes through the
        // holder laid out at position 2; London left alone shows that Rio and Tokyo were the two
        // removed.
        val deletes = (1..2).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.delete) }
        deletes.forEach { it.performClick() }
        assertEquals(listOf("London"), CityDatabase.getDao(app).getAll().map { it.name })
        // The adapter's own list shrinks with the table.
        assertEquals(1, adapter.itemCount)
    }
}
