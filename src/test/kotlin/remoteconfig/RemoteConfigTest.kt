/*
 * Checks, under Robolectric, what the process-wide RemoteConfigManager answers before and after it
 * starts. Before each test, the singleton is cleared. startRemoteConfig then sets the debuggable
 * flag, builds RemoteConfigApp with the given defaults, initialises the manager and idles the main
 * looper so that the completion callback has run.
 */
package remoteconfig

import android.app.Application
import appdefaults.AppDefaults
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigTest {
    @Before
    fun freshManager() = resetRemoteConfig()

    private fun start(defaults: Map<String, Any>, debuggable: Boolean) = startRemoteConfig(defaults, debuggable)

    @Test
    fun answersNothingBeforeAndTheDefaultsAfterInitialisation() {
        val manager = RemoteConfigManager.getInstance()
        assertEquals("", manager.getString("notif_periodic_title"))
        assertFalse(manager.getBoolean("notif_periodic_enabled"))
        assertEquals(0L, manager.getLong("rate_dialog_min_star"))

        // The log is cleared first, so the init-time message checked at the end can only come from
        // this start.
        ShadowLog.clear()
        assertEquals(true, start(AppDefaults.getDefaults(), debuggable = true))
        assertEquals("Today's weather", manager.getString("notif_periodic_title"))
        assertTrue(manager.getBoolean("notif_periodic_enabled"))
        assertEquals(4L, manager.getLong("rate_dialog_min_star"))
        assertTrue(manager.getBooleanOrDefault("no_such_key", true))
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("remote_config_init_time") })
    }

    @Test
    fun debugBuildCoercesItsDefaultsWhereReleaseAsksTheSdk() {
        // With a debuggable start, getLong truncates the string default "12.9" to 12. A
        // non-debuggable start with the same default gives 0 from getLong but the raw text from
        // getString.
        start(mapOf("period" to "12.9"), debuggable = true)
        assertEquals(12L, RemoteConfigManager.getInstance().getLong("period"))
        start(mapOf("period" to "12.9"), debuggable = false)
        assertEquals(0L, RemoteConfigManager.getInstance().getLong("period"))
        assertEquals("12.9", RemoteConfigManager.getInstance().getString("period"))
    }
}
