/*
 * Runs AdMostHelper.initialize twice under Robolectric: first with remote config reset, then with
 * it started and consent stored. It reads the "AdMost" and "ADH_AdmostHelper" log tags to check
 * that the callback fires after both the failed and the completed start.
 */
package adhandler.admost

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.github.cyvirel.admost.consent.ConsentHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import remoteconfig.resetRemoteConfig
import remoteconfig.startRemoteConfig

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdMostHelperTest {
    @Test
    fun callsBackOnSuccessAndOnFailureWithTheStoredConsent() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var finished = 0
        resetRemoteConfig() // not started: no app id
        AdMostHelper.initialize(activity, "admost_app_id") { finished++ }
        // The init work is posted to the main looper, so the callback count is read only after
        // idling it.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, finished)

        startRemoteConfig()
        ConsentHelper.setUserConsent(activity, true)
        AdMostHelper.initialize(activity, "admost_app_id") { finished++ }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, finished)
        // The first log line has an empty app id and null consent; the second has the id remote
        // config supplies and the consent stored just above.
        assertEquals(listOf("init: app id , user consent null", "init: app id YOUR_ADMOST_APP_ID, user consent true"),
            ShadowLog.getLogsForTag("AdMost").map { it.msg })
        // Only messages starting with onInit are kept, so other logs under the tag do not disturb
        // the order.
        assertEquals(listOf("onInitFailed: 1", "onInitCompleted"), ShadowLog.getLogsForTag("ADH_AdmostHelper").map { it.msg }.filter { it.startsWith("onInit") })
    }
}
