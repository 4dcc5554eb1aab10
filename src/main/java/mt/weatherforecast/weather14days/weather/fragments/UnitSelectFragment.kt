/*
 * Lets the user choose temperature unit, wind unit, hour format and date format from pairs of
 * cards, saving each choice through WeatherSettings. onViewCreated resolves the selected and
 * unselected colours, paints the cards once, then routes all eight cards' clicks to this fragment.
 * onClick matches the clicked view's id to a card, stores the corresponding value and calls
 * setButtons again. setButtons rereads every stored setting and colours each card by whether it
 * matches, so the screen always reflects storage rather than the last tap.
 */
package mt.weatherforecast.weather14days.weather.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.setGone
import app.ui.setPressAnimatedClickListener
import app.utils.ColorResolver
import app.weather.WeatherSettings
import com.dalremex.poweramp.weather.DateFormat
import com.dalremex.poweramp.weather.HourFormat
import com.dalremex.poweramp.weather.TemperatureUnit
import com.dalremex.poweramp.weather.WindUnit
import mt.weatherforecast.weather14days.weather.R
import mt.weatherforecast.weather14days.weather.databinding.FragmentUnitSelectBinding

class UnitSelectFragment : Fragment(), View.OnClickListener {

    private var binding: FragmentUnitSelectBinding? = null
    /**
     * Both colour fields stay null until onViewCreated resolves them from a context.
     */
    private var selectedColor: Int? = null
    private var unselectedColor: Int? = null

    private fun setButtons() {
        binding?.let { binding ->
            if (selectedColor != null && unselectedColor != null) {
                val tempUnit = WeatherSettings.getTemperatureUnit(binding.root.context)
                // Each pair is painted independently. For example, stored CELSIUS gives temp1 the
                // selected colour and temp2 the unselected one, and a value equal to neither
                // constant leaves both unselected.
                binding.temp1.setCardBackgroundColor(if (tempUnit == TemperatureUnit.CELSIUS) selectedColor!! else unselectedColor!!)
                binding.temp2.setCardBackgroundColor(if (tempUnit == TemperatureUnit.FAHRENHEIT) selectedColor!! else unselectedColor!!)
                val windUnit = WeatherSettings.getWindUnit(binding.root.context)
                binding.wind1.setCardBackgroundColor(if (windUnit == WindUnit.MPH) selectedColor!! else unselectedColor!!)
                binding.wind2.setCardBackgroundColor(if (windUnit == WindUnit.KMH) selectedColor!! else unselectedColor!!)
                val hourFormat = WeatherSettings.getHourFormat(binding.root.context)
                binding.time1.setCardBackgroundColor(if (hourFormat == HourFormat._12H) selectedColor!! else unselectedColor!!)
                binding.time2.setCardBackgroundColor(if (hourFormat == HourFormat._24H) selectedColor!! else unselectedColor!!)
                val dateFormat = WeatherSettings.getDateFormat(binding.root.context)
                binding.date1.setCardBackgroundColor(if (dateFormat == DateFormat.MM_DD_YYYY) selectedColor!! else unselectedColor!!)
                binding.date2.setCardBackgroundColor(if (dateFormat == DateFormat.DD_MM_YYYY) selectedColor!! else unselectedColor!!)
            }
        }
    }

    /**
     * Compares the id with each card's id in turn. A view matching none saves nothing but still
     * triggers a repaint.
     */
    override fun onClick(view: View) {
        binding?.let { binding ->
            val id = view.getId()
            if (id == binding.temp1.id) {
                WeatherSettings.setTemperatureUnit(binding.root.context, TemperatureUnit.CELSIUS)
            } else if (id == binding.temp2.id) {
                WeatherSettings.setTemperatureUnit(binding.root.context, TemperatureUnit.FAHRENHEIT)
            } else if (id == binding.wind1.id) {
                WeatherSettings.setWindUnit(binding.root.context, WindUnit.MPH)
            } else if (id == binding.wind2.id) {
                WeatherSettings.setWindUnit(binding.root.context, WindUnit.KMH)
            } else if (id == binding.date1.id) {
                WeatherSettings.setDateFormat(binding.root.context, DateFormat.MM_DD_YYYY)
            } else if (id == binding.date2.id) {
                WeatherSettings.setDateFormat(binding.root.context, DateFormat.DD_MM_YYYY)
            } else if (id == binding.time1.id) {
                WeatherSettings.setHourFormat(binding.root.context, HourFormat._12H)
            } else if (id == binding.time2.id) {
                WeatherSettings.setHourFormat(binding.root.context, HourFormat._24H)
            }
            // Repaints from stored settings instead of toggling the clicked card, so a single
            // click updates both cards of the pair.
            setButtons()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentUnitSelectBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun  onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getContext is null only when the fragment is detached. In that case the colours stay
        // null and setButtons paints nothing.
        getContext()?.let {
            selectedColor = ColorResolver.resolveColor(it, R.color.selected_unit_bg)
            unselectedColor = ColorResolver.resolveColor(it, R.color.unselected_unit_bg)
            // The first paint happens before listeners are attached, so the stored choices show as
            // soon as the view appears.
            setButtons()
        }
        binding?.let { binding ->
            binding.button.setGone()
            // Passing this as listener sends every card to onClick, which tells them apart by view
            // id.
            binding.temp1.setPressAnimatedClickListener(listener = this)
            binding.temp2.setPressAnimatedClickListener(listener = this)
            binding.wind1.setPressAnimatedClickListener(listener = this)
            binding.wind2.setPressAnimatedClickListener(listener = this)
            binding.time1.setPressAnimatedClickListener(listener = this)
            binding.time2.setPressAnimatedClickListener(listener = this)
            binding.date1.setPressAnimatedClickListener(listener = this)
            binding.date2.setPressAnimatedClickListener(listener = this)

        }
    }

}
