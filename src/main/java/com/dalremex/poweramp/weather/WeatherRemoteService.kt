/*
 * Declares Retrofit GET calls for current weather, daily forecast and hourly forecast. Each comes
 * in two forms: language only, or language plus latitude and longitude. Each returns an unexecuted
 * Call whose body type is nullable, so callers must execute or enqueue it and check for a null
 * body.
 */
package com.dalremex.poweramp.weather

import app.weather2.ForecastResponse
import app.weather2.WeatherResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The weather service (stubs/stubserver/StubServer stands in for it): temperatures in °F, wind in m/s. */
interface WeatherRemoteService {
    @GET("weather")
    fun getWeather(@Query("lang") lang: String): Call<WeatherResponse?>

    /**
     * The relative path resolves against the Retrofit base URL, giving for example
     * weather?lang=en&lat=51.5&lon=-0.1.
     */
    @GET("weather")
    fun getWeatherByCoordinates(
        @Query("lang") lang: String, @Query("lat") lat: Double, @Query("lon") lon: Double
    ): Call<WeatherResponse?>

    @GET("forecast/daily")
    fun getDailyForecast(@Query("lang") lang: String): Call<ForecastResponse?>

    @GET("forecast/daily")
    fun getDailyForecastByCoordinates(
        @Query("lang") lang: String, @Query("lat") lat: Double, @Query("lon") lon: Double
    ): Call<ForecastResponse?>

    @GET("forecast/hourly")
    fun getHourlyForecast(@Query("lang") lang: String): Call<ForecastResponse?>

    @GET("forecast/hourly")
    fun getHourlyForecastByCoordinates(
        @Query("lang") lang: String, @Query("lat") lat: Double, @Query("lon") lon: Double
    ): Call<ForecastResponse?>
}
