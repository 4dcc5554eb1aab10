package mt.weatherforecast.weather14days.weather.api

import app.weather2.WeatherResponse
import com.dalremex.poweramp.weather.model.City
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** City search and weather by city id, on the weather service's host. */
interface ApiInterface {
    /** Cities whose name matches [query], a "*text*" pattern. */
    @GET("find")
    fun getCities(@Query("q") query: String): Call<List<City>>

    @GET("weather")
    fun getWeatherByCityId(@Query("appid") apiKey: String, @Query("id") id: Int?): Call<WeatherResponse>
}
