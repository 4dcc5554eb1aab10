/*
 * Runs the "factors affecting weather" learning screen. An intro page lists the topics, and the
 * next and back buttons page through them one at a time. Page state is held in currentIndex, where
 * -1 means the intro. Every page change reloads a native ad and adds one to currentClick, and
 * every third change also shows an interstitial. The topic content is read by position from the
 * nested data list.
 */
package mt.weatherforecast.weather14days.weather.fragments

import ads.InterstitialEvent
import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.github.cyvirel.applovin.AppLovinNativeAdController
import com.github.cyvirel.core.natives.NativeType
import com.github.cyvirel.design.mortosbaa.R.font
import mt.weatherforecast.weather14days.weather.R
import mt.weatherforecast.weather14days.weather.activities.MainActivity
import mt.weatherforecast.weather14days.weather.databinding.FragmentLearnBinding
import app.ui.setGone
import app.ui.setInvisible
import app.ui.setVisible
import app.utils.dp
import nativeads.NativeContainer

class LearnFragment : Fragment() {

    private lateinit var binding: FragmentLearnBinding
    /**
     * Range is -1 to data.size-1. The value -1 is the intro page, and the next button is hidden on
     * the last index, so the value never goes beyond it.
     */
    private var currentIndex = -1
    /**
     * Counts calls to setDataResources and is never reset. Returning to the intro does not count.
     */
    private var currentClick = 0
    /**
     * There are ten topics. Each one is [page image, title string, detail string, list icon], and
     * that order is read by index in setDataResources and in the list-building loop.
     */
    private val data = listOf(
        listOf(
            R.drawable.image_temperature,
            R.string.temperature_title_text,
            R.string.temperature_detail_text,
            R.drawable.icon_temperature_menu
        ),
        listOf(
            R.drawable.image_humidity,
            R.string.humidity_title_text,
            R.string.humidity_detail_text,
            R.drawable.icon_humidity_menu
        ),
        listOf(
            R.drawable.image_air_pressure,
            R.string.air_pressure_title_text,
            R.string.air_pressure_detail_text,
            R.drawable.icon_ressure_menu
        ),
        listOf(
            R.drawable.image_wind,
            R.string.wind_title_text,
            R.string.wind_detail_text,
            R.drawable.icon_wind_menu
        ),
        listOf(
            R.drawable.image_cloud_cover,
            R.string.cloud_cover_title_text,
            R.string.cloud_cover_detail_text,
            R.drawable.icon_cloudcover_menu
        ),
        listOf(
            R.drawable.image_precipitation,
            R.string.precipitation_title_text,
            R.string.precipitation_detail_text,
            R.drawable.icon_precipitation_menu
        ),
        listOf(
            R.drawable.image_geographicalfactors,
            R.string.geography_title_text,
            R.string.georaphy_detail_text,
            R.drawable.icon_geographical_menu
        ),
        listOf(
            R.drawable.image_temperature,
            R.string.rotation_title_text,
            R.string.rotation_detail_text,
            R.drawable.icon_earth_menu
        ),
        listOf(
            R.drawable.image_humaninfluence,
            R.string.human_title_text,
            R.string.human_detail_text,
            R.drawable.icon_human_menu
        ),
        listOf(
            R.drawable.image_dynamic,
            R.string.conclusion_title_text,
            R.string.conclusion_detail_text,
            R.drawable.icon_temperature_menu
        )
    )

    /**
     * The native ad is reloaded before the counter goes up. For example, pressing next, next and
     * then back makes currentClick 3, which shows the interstitial.
     */
    private fun setDataResources(data: List<Int>) {
        activity?.let { showNative(it) }
        currentClick++
        // Every third page change shows an interstitial, then reloads the native ad.
        if (currentClick % 3 == 0) {
            // This requires the host activity to be MainActivity. After the interstitial, its
            // callback loads the native ad again.
            val mainActivity = activity as MainActivity
            InterstitialEvent.showInterstitial(requireActivity()) { showNative(mainActivity) }
        }

        binding.run {
            // Only entries 0 to 2 are used for a page. Entry 3 appears only in the intro list.
            detailImage.setImageResource(data[0])
            title.text = getString(data[1])
            detail.text = getString(data[2])
        }
    }

    /**
     * Creates a new controller on each call and places a NATIVE_120 ad into
     * binding.nativeContainer. Because of this, binding must already be inflated.
     */
    private fun showNative(activity: Activity){
        AppLovinNativeAdController(
            activity = activity
        ).putInto(
            nativeContainer = NativeContainer(
                activity = activity,
                container = binding.nativeContainer,
                nativeType = NativeType.NATIVE_120
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLearnBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            topBack.run {
                setOnClickListener {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
            title.text = getString(R.string.factors_affecting_weather)
            detail.text = getString(R.string.factors_affecting_weather_detail)

            // Builds one TextView per topic in code, with the topic's icon on the left and its
            // title beside it. No click listener is attached; paging is done only through the next
            // and back buttons.
            for (entry in data) {
                val btn = TextView(activity)
                btn.text = getString(entry[1])
                btn.setCompoundDrawablesWithIntrinsicBounds(entry[3], 0, 0, 0)
                // This value is in raw pixels. The top padding below is instead converted from
                // 25dp through MainActivity.dp.
                btn.compoundDrawablePadding = 20
                btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                val pad: Int = (activity as MainActivity).dp(25f).toInt()
                btn.setPadding(0, pad, 0, 0)
                btn.typeface = ResourcesCompat.getFont(btn.context, font.default_font_bold)
                buttons.addView(btn)
            }

            // From the intro, the first tap moves to index 0, the temperature page. The tenth tap
            // reaches index 9, the conclusion, and hides this button.
            bottomNext.setOnClickListener {
                buttons.setGone()
                bottomBack.setVisible()
                currentIndex++
                if (currentIndex < data.size) {
                    setDataResources(data[currentIndex])
                    if (currentIndex == data.size -1) {
                        it.setInvisible()
                    }
                }
            }

            // Going back from index 0 to -1 restores the intro page. It clears the image, shows
            // the list again, hides the back button and reloads the ad, then returns early so that
            // setDataResources, and with it the ad counter, is skipped.
            bottomBack.setOnClickListener {
                bottomNext.setVisible()
                currentIndex--
                if (currentIndex < 0) {
                    detailImage.setImageResource(0)
                    title.text = getString(R.string.factors_affecting_weather)
                    detail.text = getString(R.string.factors_affecting_weather_detail)
                    buttons.setVisible()
                    bottomBack.setInvisible()
                    activity?.let { showNative(it) }
                    return@setOnClickListener
                }
                setDataResources(data[currentIndex])
            }
        }

        // Loads the first native ad for the intro page.
        activity?.let { showNative(it) }
    }
}
