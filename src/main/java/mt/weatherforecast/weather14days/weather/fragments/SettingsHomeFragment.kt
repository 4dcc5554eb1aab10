/*
 * Builds the settings home screen by inflating a view binding and attaching a press-animated click
 * listener to each menu row. The rows open saved places or unit selection through the nav
 * controller, show the rate dialog, share a text, show licences, or reopen ad consent. One consent
 * request decides whether the manage-ads row and its divider are visible. The header observes the
 * activity-scoped WeatherViewModel's current weather, so city, temperature, description and
 * high/low refresh each time it emits while the view exists.
 */
package mt.weatherforecast.weather14days.weather.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.ads.ShareHelper
import app.ui.setPressAnimatedClickListener
import app.weather.WeatherSettings
import ads.AdConsent
import ads.LicenseDialogHelper
import java.util.Locale
import mt.weatherforecast.weather14days.weather.R
import mt.weatherforecast.weather14days.weather.activities.MainActivity
import mt.weatherforecast.weather14days.weather.databinding.FragmentSettingsHomeBinding
import mt.weatherforecast.weather14days.weather.dialogs.AppRateDialog
import mt.weatherforecast.weather14days.weather.utils.WeatherViewModel

class SettingsHomeFragment : Fragment() {

    /**
     * Scoped to the hosting activity, so this fragment shares the same WeatherViewModel instance
     * with other activityViewModels users in that activity.
     */
    private val viewModel: WeatherViewModel by activityViewModels()
    /**
     * Nullable and set in onCreateView. Nothing here ever clears it, so it keeps pointing at the
     * last inflated view.
     */
    private var binding: FragmentSettingsHomeBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingsHomeBinding.inflate(inflater, container, false)
        // Asserted non-null because it was assigned on the line above.
        return binding!!.root
    }

    override fun  onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->

            binding.savedPlaces.setPressAnimatedClickListener {
                (activity as MainActivity).showRateAndInters(true) {
                    findNavController().navigate(SettingsHomeDirections.toSavedPlacesFragment())
                }
            }

            binding.settings.setPressAnimatedClickListener {
                findNavController().navigate(SettingsHomeDirections.toUnitSelectFragment())
            }

            binding.rate.setPressAnimatedClickListener {
                activity?.let { AppRateDialog(it, null).show() }
            }

            binding.share.setPressAnimatedClickListener {
                ShareHelper.share(binding.root.context, getString(R.string.share_text))
            }

            binding.licences.setPressAnimatedClickListener {
                with(LicenseDialogHelper) { binding.root.context.showLicenses() }
            }

            binding.manageAds.setPressAnimatedClickListener {
                // Uses the activity only while attached, so a click after detaching does nothing.
                activity?.let { with(AdConsent) { it.requestConsentSafely(shouldShowAlways = true) } }
            }

            // Show the manage-ads entry and its divider only when the consent check asks for it
            with(AdConsent) { requireActivity().requestConsent(object : AdConsent.ConsentResultCallback {
                override fun onResult(showButton: Boolean) {
                    // Reads the fragment's binding field rather than the lambda's captured one, so
                    // the safe calls skip the update if the field is null when the result arrives.
                    this@SettingsHomeFragment.binding?.manageAds?.setVisibility(if (showButton) View.VISIBLE else View.GONE)
                    this@SettingsHomeFragment.binding?.manageAdsDivider?.setVisibility(if (showButton) View.VISIBLE else View.GONE)
                }
            }) }


            // Tied to viewLifecycleOwner so the observer is removed with the view and is not
            // stacked when the view is re-created.
            viewModel.currentWeather.observe(viewLifecycleOwner) { response ->
                binding.city.text = response.name
                binding.temperature.text = WeatherSettings.formatTemperature(binding.root.context, response.main.temperature)
                // Assumes the weather list has at least one entry. An empty list throws
                // IndexOutOfBoundsException here.
                binding.description.text = response.weather[0].description
                val high = WeatherSettings.formatTemperature(binding.root.context, response.main.tempMax)
                val low = WeatherSettings.formatTemperature(binding.root.context, response.main.tempMin)
                // If formatTemperature returned "24°" and "15°", this gives "H: 24°   L: 15°". The
                // labels are fixed text, and the default locale only governs how the format is
                // applied.
                binding.highLowTemperatures.text = String.format(Locale.getDefault(), "H: %s   L: %s", high, low)
            }

        }
    }


}
