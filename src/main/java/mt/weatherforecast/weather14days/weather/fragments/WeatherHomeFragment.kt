/*
 * Shows the current weather and an hourly forecast from a WeatherViewModel shared with the host
 * activity, and offers three buttons that lead to other screens. onCreateView inflates the layout
 * into a binding. onViewCreated then wires the clicks and subscribes to two LiveData streams tied
 * to the view lifecycle. Each click goes through MainActivity's showRateAndInters, which receives
 * the navigation as a runnable. Each current-weather update fills the text fields and picks a
 * background and icon from the first condition's icon code.
 */
package mt.weatherforecast.weather14days.weather.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.weather.WeatherSettings
import icons.WeatherIconMapper
import mt.weatherforecast.weather14days.weather.R
import mt.weatherforecast.weather14days.weather.activities.MainActivity
import mt.weatherforecast.weather14days.weather.adapter.NewHourlyAdapter
import mt.weatherforecast.weather14days.weather.databinding.FragmentWeatherHomeBinding
import mt.weatherforecast.weather14days.weather.utils.WeatherViewModel
import java.util.Locale

class WeatherHomeFragment : Fragment() {
    /**
     * Set in onCreateView and null before that, so the safe calls below do nothing if the view was
     * never inflated.
     */
    private var binding: FragmentWeatherHomeBinding? = null
    /**
     * Scoped to the activity, so every fragment using activityViewModels in the same activity gets
     * this same instance.
     */
    private val viewModel: WeatherViewModel by activityViewModels()

    /**
     * Maps an icon code to a background drawable by exact string match, e.g. "13n" returns
     * wn_bg_snow_night; any other string falls through to the default below.
     */
    private fun getBackgroundImage(icon: String): Int {
        Log.d("TTT", icon)
        when (icon) {
            "01d" -> return R.drawable.wn_bg_clear_daytime
            "01n" -> return R.drawable.wn_bg_clear_night
            "02d" -> return R.drawable.wn_bg_fewclouds_daytime
            "02n" -> return R.drawable.wn_bg_fewclouds_night
            "03d" -> return R.drawable.wn_bg_scattered_clouds_daytime
            "03n" -> return R.drawable.wn_bg_scattered_clouds_night
            "04d" -> return R.drawable.wn_bg_broken_clouds_daytime
            "04n" -> return R.drawable.wn_bg_broken_clouds_night
            "09d" -> return R.drawable.wn_bg_shower_rain_daytime
            "09n" -> return R.drawable.wn_bg_shower_rain_night
            "10d" -> return R.drawable.wn_bg_rain_daytime
            "10n" -> return R.drawable.wn_bg_rain_night
            "11d" -> return R.drawable.wn_bg_thunderstorm_daytime
            "11n" -> return R.drawable.wn_bg_thunderstorm_night
            "13d" -> return R.drawable.wn_bg_snowy_daytime
            "13n" -> return R.drawable.wn_bg_snow_night
            "50d" -> return R.drawable.wn_bg_mist_daytime
            "50n" -> return R.drawable.wn_bg_mist_night
        }
        return R.drawable.wn_bg_clear_daytime // Nền mặc định nếu không khớp
    }

    /**
     * Requires the host activity to be MainActivity, otherwise the cast throws ClassCastException;
     * the navigation runs only if and when showRateAndInters runs the runnable.
     */
    private fun showAd(runnable: Runnable) {
        (activity as MainActivity).showRateAndInters(true, runnable)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentWeatherHomeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->
            binding.learn.setOnClickListener {
                showAd {
                    findNavController().navigate(WeatherHomeDirections.toLearnFragment())
                }
            }

            binding.settings.setOnClickListener {
                showAd {
                    findNavController().navigate(WeatherHomeDirections.toSettingsHomeFragment())
                }
            }

            binding.detail.setOnClickListener {
                showAd {
                    findNavController().navigate(WeatherHomeDirections.toWeatherDetailFragment())
                }
            }


            // Cập nhật UI dựa trên dữ liệu từ ViewModel
            viewModel.currentWeather.observe(viewLifecycleOwner, Observer { weather ->
                binding.city.text = weather.name
                // The current, high and low temperatures all go through the same
                // WeatherSettings.formatTemperature call, so they share one format.
                binding.temperature.text = WeatherSettings.formatTemperature(binding.root.context, weather.main.temperature)
                // Reads only the first condition; the list must hold at least one entry or
                // indexing throws.
                binding.description.text = weather.weather[0].description

                binding.highLowTemperatures.text = String.format(
                    Locale.getDefault(),
                    "H: %s   L: %s",
                    WeatherSettings.formatTemperature(binding.root.context, weather.main.tempMax),
                    WeatherSettings.formatTemperature(binding.root.context, weather.main.tempMin)
                )


                // Đặt hình nền theo điều kiện thời tiết
                val backgroundImage = getBackgroundImage(weather.weather[0].icon)
                binding.weatherImage.setImageResource(backgroundImage)  // Đặt hình nền làm nền cho view hoặc ImageView
                binding.currentWeatherIcon.setImageResource(WeatherIconMapper.getWeatherIcon(weather.weather[0].icon))  // Biểu tượng hiện tại

            })

            // Hiển thị dự báo mỗi giờ
            viewModel.hourlyForecast.observe(viewLifecycleOwner, Observer { hourlyForecast ->
                val adapter = NewHourlyAdapter(binding.root.context)
                // Each emission builds a fresh adapter and replaces the old one, so the list is
                // rebuilt rather than updated in place.
                adapter.setData(hourlyForecast.entries)
                binding.hourlyRv.adapter = adapter
            })
        }
    }
}
