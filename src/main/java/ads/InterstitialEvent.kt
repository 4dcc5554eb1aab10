package ads

import android.app.Activity
import com.github.cyvirel.core.interstitial.InterstitialEvent.DelayedTapEvent
import registry.InterstitialRegistry

/** A menu tap: shows the menu-click interstitial that AppLovinInterstitialHelper.show loads. */
object InterstitialEvent {
    @JvmStatic
    fun trigger(activity: Activity) = showInterstitial(activity) {}

    /** [onDone] gets whether the ad was shown; false at once when none was loaded. */
    fun showInterstitial(activity: Activity, onDone: (Boolean) -> Unit) {
        val inters = InterstitialRegistry.latest() ?: return onDone(false)
        inters.activity = activity
        inters.runIntersEvent(DelayedTapEvent(), onDone)
    }
}
