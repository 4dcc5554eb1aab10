/*
 * Checks AdConsent's two entry points on a plain Robolectric activity. The first pass reports
 * success before calling goTo, and a repeated pass calls only goTo.
 */
package ads

import android.app.Activity
import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdConsentTest {
    @Test
    fun requiredConsentShowsTheFormThenGoesOnWithCanRequestAds() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val steps = mutableListOf<String>()
        var manageAds: Boolean? = null
        with(AdConsent) {
            activity.requestConsent { manageAds = it }
            activity.requestConsentWithFallback({ steps += "goTo" }, false, { steps += "success $it" }, { _, _ -> steps += "failure" })
        }
        // The consent work is posted to the main looper, so nothing is asserted before idling it.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, manageAds)
        // The recorded order shows the success callback runs before goTo.
        assertEquals(listOf("success true", "goTo"), steps)

        steps.clear()
        with(AdConsent) { activity.requestConsentWithFallback({ steps += "goTo" }, false, { steps += "success $it" }, { _, _ -> }) }
        shadowOf(Looper.getMainLooper()).idle()
        // The success lambda stays silent on the second pass.
        assertEquals(listOf("goTo"), steps)
    }
}
