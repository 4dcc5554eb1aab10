/*
 * Supplies CommonOnboardingActivity with three pages, an interstitial, a bottom layout and the
 * screen to open afterwards. The next screen is MainActivity once a unit has been selected,
 * otherwise UnitSelectActivity. onCreate wires the continue button to goToNextPage, and pageShowed
 * sets its label to "continue" on the last page and "next" before it.
 */
package mt.weatherforecast.weather14days.weather.activities

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.github.cyvirel.applovin.AppLovinInters
import com.github.cyvirel.applovin.AppLovinTag
import com.github.cyvirel.base.activities.onboarding.AfterOnboardingDestination
import com.github.cyvirel.base.activities.onboarding.CommonOnboardingActivity
import icons.WeatherIconMapper
import mt.weatherforecast.weather14days.weather.R
import mt.weatherforecast.weather14days.weather.fragments.OnboardingFragment
import app.ui.setPressAnimatedClickListener

class OnboardingActivity : CommonOnboardingActivity() {
    override fun loadFragments(): MutableList<OnboardingFragment> {
        // Each page is built from two drawables, a title string and a text string.
        return mutableListOf(
            OnboardingFragment.newInstance(
                R.drawable.wn_img_onboarding_1,
                R.drawable.wn_small_img_onboarding_1,
                R.string.wn_onboarding_1_title,
                R.string.wn_onboarding_1_text
            ),
            OnboardingFragment.newInstance(
                R.drawable.wn_img_onboarding_2,
                R.drawable.wn_small_img_onboarding_2,
                R.string.wn_onboarding_2_title,
                R.string.wn_onboarding_2_text
            ),
            OnboardingFragment.newInstance(
                R.drawable.wn_img_onboarding_3,
                R.drawable.wn_small_img_onboarding_3,
                R.string.wn_onboarding_3_title,
                R.string.wn_onboarding_3_text
            ),
        )
    }

    override fun getInters(): AppLovinInters {
        // Returns a new AppLovinInters on every call, set up with its enable key, its zone key and
        // the onboarding tag.
        return AppLovinInters(this)
            .rcEnableKey("app_tutorial_inters_enabled")
            .withRemoteConfigId("app_applovin_inters_zone_id")
            .setTag(AppLovinTag.InterstitialOnboardingTag)
    }

    override fun getAfterOnboardingDestination(afterOnboardingDestination: AfterOnboardingDestination): Class<out AppCompatActivity> {
        // The AfterOnboardingDestination argument is ignored; only the stored unit choice decides.
        val isUnitSelected: Boolean = WeatherIconMapper.isUnitSelected(this)
        return if (isUnitSelected) MainActivity::class.java else UnitSelectActivity::class.java
    }

    /**
     * This layout must contain onb_continue_button and button_text, or the safe calls in onCreate
     * and pageShowed quietly do nothing.
     */
    override val bottomLayoutResId: Int get() {
        return R.layout.layout_onboarding_bottom
    }


    override fun onPageScrollState(state: Int) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Looked up after super.onCreate, so the layout, bottom part included, is already
        // inflated.
        findViewById<View>(R.id.onb_continue_button)?.setPressAnimatedClickListener {
            goToNextPage()
        }
    }

    override fun pageShowed(page: Int, canFinish: Boolean, isLastPage: Boolean) {
        super.pageShowed(page, canFinish, isLastPage)
        findViewById<TextView>(R.id.button_text)?.setText(
            if (isLastPage) com.github.cyvirel.utils.R.string.adh_continue
            else com.github.cyvirel.utils.R.string.adh_next
        )
    }

}
