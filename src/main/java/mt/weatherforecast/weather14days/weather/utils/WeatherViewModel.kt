package mt.weatherforecast.weather14days.weather.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.weather2.ForecastResponse
import app.weather2.WeatherResponse

/** The latest weather results, shared by MainActivity and its fragments. */
class WeatherViewModel : ViewModel() {
    private val current = MutableLiveData<WeatherResponse>()
    private val hourly = MutableLiveData<ForecastResponse>()
    private val daily = MutableLiveData<ForecastResponse>()

    val currentWeather: LiveData<WeatherResponse> = current
    val hourlyForecast: LiveData<ForecastResponse> = hourly
    val dailyForecast: LiveData<ForecastResponse> = daily

    // postValue: the weather callbacks may come from a network thread.
    fun setCurrentWeather(weather: WeatherResponse) = current.postValue(weather)

    fun setHourlyForecast(forecast: ForecastResponse) = hourly.postValue(forecast)

    fun setDailyForecast(forecast: ForecastResponse) = daily.postValue(forecast)
}
