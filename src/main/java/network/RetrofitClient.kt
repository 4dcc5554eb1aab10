package network

import android.content.Context
import app.weather.WeatherApiClient
import retrofit2.Retrofit

/** The client of the weather service's host, which also answers the city search. */
object RetrofitClient {
    @JvmStatic
    fun getClient(context: Context): Retrofit = WeatherApiClient.getRetrofit(context)
}
