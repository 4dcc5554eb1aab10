/*
 * Drives the location and notification permission helpers under Robolectric. A location request
 * goes out as a start of CommonPermissionActivity, which the test builds and feeds a system-dialog
 * result by hand. A denial brings up a dialog whose positive button opens the app's settings page.
 * For notifications, the test checks that the request is only made at the point remote config
 * names, and that the callback fires either way.
 */
package adhandler.permission

import android.Manifest
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.github.cyvirel.base.activities.constants.CommonKeys.Notification.Permission.AskAt
import com.github.zenberix.common.CommonPermissionActivity
import mt.weatherforecast.weather14days.weather.ManifestProviders
import com.github.cyvirel.utils.R
import notification.NotificationPermissionHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import remoteconfig.resetRemoteConfig
import remoteconfig.startRemoteConfig

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionTest {
    private val app = RuntimeEnvironment.getApplication()
    private val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Drains every activity start recorded since the last call, because each read removes it; the
     * sequence stops at the first null, so each call sees only new starts.
     */
    private fun startedActivities() = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /** Runs the request through CommonPermissionActivity, answering the system dialog with [result]. */
    private fun requestLocation(result: Int, results: MutableList<Boolean>): CommonPermissionActivity {
        LocationPermissionHelper.requestLocationPermission(object : LocationPermissionHelper.LocationCallback {
            override fun onResult(isGranted: Boolean) { results += isGranted }
        })
        // Building the activity from the captured intent keeps whatever extras the helper put in
        // it.
        val intent = startedActivities().first { it.component?.className == CommonPermissionActivity::class.java.name }
        val activity = Robolectric.buildActivity(CommonPermissionActivity::class.java, intent).setup().get()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(location.toList(), request.requestedPermissions.toList())
        // The grant is recorded before the result is delivered, so any permission check made while
        // handling the result already sees it.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(*location)
        // Every requested permission gets the same result code.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(location.size) { result })
        return activity
    }

    @Test
    fun locationIsGrantedOrDeniedWithTheDenyDialog() {
        ManifestProviders.install()
        val results = mutableListOf<Boolean>()
        assertFalse(LocationPermissionHelper.hasLocationPermission())

        requestLocation(PackageManager.PERMISSION_DENIED, results)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.adh_denied_title), shadowOf(dialog).title)
        // The positive button of the denial dialog should lead, once the looper runs, to the
        // application-details settings screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(startedActivities().any { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS })
        assertEquals(listOf(false), results)

        // The second, granted request finishes CommonPermissionActivity and appends true after the
        // earlier false.
        assertTrue(requestLocation(PackageManager.PERMISSION_GRANTED, results).isFinishing)
        assertEquals(listOf(false, true), results)
        assertTrue(LocationPermissionHelper.hasLocationPermission())
    }

    @Test
    fun notificationPermissionIsAskedAtTheConfiguredPointAndAlwaysCallsBack() {
        resetRemoteConfig()
        startRemoteConfig()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        val activity = controller.get()
        // The launcher is registered between create and start, while the activity can still
        // register result launchers.
        PermissionUtils.registerLauncher(activity)
        controller.start().resume()
        val results = mutableListOf<Boolean>()

        // MAIN is not the configured point, so no request is made and the callback gets the
        // current state, false, at once.
        NotificationPermissionHelper(activity).check(from = AskAt.MAIN) { results += it }
        assertEquals(listOf(false), results)
        // SPLASH matches, so a POST_NOTIFICATIONS request goes out; this overload drops the
        // granted flag, and the lambda appends true on any outcome.
        NotificationPermissionHelper(activity).requestPermission(AskAt.SPLASH) { results += true }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // A refusal still completes the callback.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(listOf(false, true), results)
    }
}
