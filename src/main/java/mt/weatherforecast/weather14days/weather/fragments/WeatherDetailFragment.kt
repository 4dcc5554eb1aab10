/*
 * Shows current weather, daily and hourly forecasts and a native ad from a WeatherViewModel scoped
 * to the host activity, so fragments of that activity share one instance. The binding is created
 * in onCreateView and then used in onViewCreated, where each LiveData observer is tied to
 * viewLifecycleOwner and stops updating once the view is destroyed. Every forecast emission builds
 * a fresh adapter rather than updating the old one.
 */
package mt.weatherforecast.weather14days.weather.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.cyvirel.applovin.AppLovinNativeAdController
import com.github.cyvirel.core.natives.NativeType
import app.weather.WeatherSettings
import mt.weatherforecast.weather14days.weather.adapter.NewDailyAdapter
import mt.weatherforecast.weather14days.weather.adapter.NewHourlyAdapter
import mt.weatherforecast.weather14days.weather.databinding.FragmentWeatherDetailBinding
import mt.weatherforecast.weather14days.weather.utils.WeatherViewModel
import nativeads.NativeContainer
import java.util.Locale

class WeatherDetailFragment : Fragment() {
    /**
     * Set in onCreateView; nullable, so every access goes through a safe call.
     */
    private var binding: FragmentWeatherDetailBinding? = null
    private val viewModel: WeatherViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentWeatherDetailBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            viewModel.currentWeather.observe(viewLifecycleOwner) { weather ->
                city.text = weather.name
                temperature.text = WeatherSettings.formatTemperature(root.context, weather.main.temperature)
                // Only the first condition entry is shown; an empty list here would throw
                // IndexOutOfBoundsException.
                description.text = weather.weather[0].description

                // Update sunrise/sunset times
                tvSunrise.text = WeatherSettings.formatTime(root.context, weather.sys.sunrise.toInt())
                // Both timestamps pass through toInt() because formatTime takes an Int.
                tvSunset.text = WeatherSettings.formatTime(root.context, weather.sys.sunset.toInt())

                // Update wind speed
                tvWind.text = WeatherSettings.formatWindSpeed(root.context, weather.wind.speed)

                // Update rainfall
                tvRainfall.text = String.format(
                    Locale.getDefault(), "%.1f mm",
                    weather.rain?.lastHour ?: 0.0
                )

                // Update feels like temperature
                tvFeelsLike.text = WeatherSettings.formatTemperature(root.context, weather.main.feelsLike)

                // Update humidity
                tvHumidity.text = String.format(
                    Locale.getDefault(), "%d%%",
                    weather.main.humidity
                )
            }

            // Setup daily RecyclerView
            viewModel.dailyForecast.observe(viewLifecycleOwner) { dailyForecast ->
                dailyRv.apply {
                    // With nested scrolling off, the list does not scroll on its own and an
                    // enclosing scroll parent takes the gestures.
                    isNestedScrollingEnabled = false

                    // Set up layout manager with auto-measurement
                    val layoutManager = LinearLayoutManager(this@WeatherDetailFragment.context)
                    // Lets the list measure itself from its child rows instead of a fixed size.
                    layoutManager.isAutoMeasureEnabled = true
                    this.layoutManager = layoutManager

                    // Set up adapter
                    val dailyAdapter = NewDailyAdapter(root.context).apply {
                        // The full entries list is handed over on each emission; a new adapter
                        // replaces the previous one.
                        setData(dailyForecast.entries)
                    }

                    // Stretch the list to the full height of its content
                    post {
                        // The posted block runs after this observer returns, so the adapter set
                        // below is already attached. computeVerticalScrollRange gives the total
                        // content height, and using it as the view height shows every row without
                        // inner scrolling.
                        val params = layoutParams
                        params.height = computeVerticalScrollRange()
                        layoutParams = params
                    }

                    this.adapter = dailyAdapter
                }
            }

            viewModel.hourlyForecast.observe(viewLifecycleOwner) { hourlyForecast ->
                hourlyRv.adapter = NewHourlyAdapter(root.context).apply {
                    // The hourly list keeps its layout-defined manager and size and only gets a
                    // new adapter.
                    setData(hourlyForecast.entries)
                }
            }
            // activity is null when the fragment is detached, and then no ad controller is
            // created. Otherwise each view creation makes a new controller for nativeContainer.
            activity?.let { activity ->
                AppLovinNativeAdController(activity)
                    .putInto(
                        NativeContainer(activity, nativeContainer, NativeType.NATIVE_120)
                    )
            }
        }
    }
}
