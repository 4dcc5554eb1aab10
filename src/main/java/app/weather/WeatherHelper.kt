/*
 * Issues asynchronous weather requests through a Retrofit service created once in the constructor
 * and hands each parsed body to a caller-supplied callback. Each fetch method builds the plain
 * endpoint call or, when coordinates are given, the coordinate endpoint call, passing the default
 * locale's language code. Empty bodies and network failures are only logged under the class tag,
 * so the callback runs only on success and never otherwise.
 */
package app.weather

import android.content.Context
import android.util.Log
import app.weather2.Coordinates
import app.weather2.ForecastResponse
import app.weather2.WeatherResponse
import com.dalremex.poweramp.weather.WeatherRemoteService
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WeatherHelper (context: Context) {

    /**
     * Nullable, so every call site uses safe calls; if it were null, the fetch methods would
     * enqueue nothing and no callback would run.
     */
    private var service: WeatherRemoteService? = null
    private val tag = "WM_WeatherHelper"
    interface ForecastCallback {
        fun onForecast(forecast: ForecastResponse)
    }

    interface WeatherCallback {
        fun onWeather(weather: WeatherResponse)
    }

    init {
        val retrofit = WeatherApiClient.getRetrofit(context)
        service = retrofit.create(WeatherRemoteService::class.java)
    }

    /**
     * Retrofit on Android delivers onResponse and onFailure on the main thread by default, so
     * callBack runs there.
     */
    fun fetchCurrentWeather(coordinates: Coordinates?, callBack: WeatherCallback) {

        var call: Call<WeatherResponse?>? = null

        // Only the language part of the default locale is sent, e.g. "en" for en_GB, with the
        // region dropped.
        val language = Locale.getDefault().language

        // The plain call is always built first and then replaced when coordinates exist; only the
        // final call is enqueued, e.g. coordinates (51.5, -0.1) send
        // getWeatherByCoordinates(language, 51.5, -0.1).
        call = service?.getWeather(language)
        if (coordinates !== null)
            call = service?.getWeatherByCoordinates(language, coordinates.latitude, coordinates.longitude)

        call?.enqueue(object : Callback<WeatherResponse?> {

            override fun onResponse(call: Call<WeatherResponse?>, response: Response<WeatherResponse?>) {
                val weather = response.body()
                if (weather !== null)
                    callBack.onWeather(weather)
                else
                    Log.d(tag, "null body")
            }

            // The error is only logged and the caller is never told; a null t.message logs the
            // text "null".
            override fun onFailure(call: Call<WeatherResponse?>, t: Throwable) {
                Log.d(tag, t.message.toString())
            }
        })
    }

    fun fetchDailyForecast(coordinates: Coordinates?, callBack: ForecastCallback) {

        var call: Call<ForecastResponse?>? = null

        val language = Locale.getDefault().language

        // Same choice as the current-weather fetch: the coordinate call replaces the plain one
        // when coordinates are non-null.
        call = service?.getDailyForecast(language)
        if (coordinates !== null)
            call = service?.getDailyForecastByCoordinates(language, coordinates.latitude, coordinates.longitude)

        call?.enqueue(object : Callback<ForecastResponse?> {

            override fun onResponse(call: Call<ForecastResponse?>, response: Response<ForecastResponse?>) {
                val forecast = response.body()
                if (forecast !== null)
                    callBack.onForecast(forecast)
                else
                    Log.d(tag, "null body")
            }

            override fun onFailure(call: Call<ForecastResponse?>, t: Throwable) {
                Log.d(tag, t.message.toString())
            }
        })
    }

    fun fetchHourlyForecast(coordinates: Coordinates?, callBack: ForecastCallback) {

        var call: Call<ForecastResponse?>? = null

        val language = Locale.getDefault().language

        // Hourly results reuse ForecastCallback, so the caller cannot tell from the callback type
        // whether data is daily or hourly.
        call = service?.getHourlyForecast(language)
        if (coordinates !== null)
            call = service?.getHourlyForecastByCoordinates(language, coordinates.latitude, coordinates.longitude)

        call?.enqueue(object : Callback<ForecastResponse?> {

            override fun onResponse(call: Call<ForecastResponse?>, response: Response<ForecastResponse?>) {
                val hourlyForecast = response.body()
                if (hourlyForecast !== null)
                    callBack.onForecast(hourlyForecast)
                else
                    Log.d(tag, "null body")
            }

            override fun onFailure(call: Call<ForecastResponse?>, t: Throwable) {
                Log.d(tag, t.message.toString())
            }
        })
    }
}
