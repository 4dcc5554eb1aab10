package remoteconfig

import android.content.pm.ApplicationInfo
import android.os.Looper
import appdefaults.AppDefaults
import callback.CompletionCallback
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The manager is a process singleton: each test starts from a fresh one. */
fun resetRemoteConfig() {
    RemoteConfigManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}

/** Starts remote config as the app does; returns what the completion callback got. */
fun startRemoteConfig(defaults: Map<String, Any> = AppDefaults.getDefaults(), debuggable: Boolean = false): Boolean? {
    val app = RuntimeEnvironment.getApplication()
    app.applicationInfo.flags = if (debuggable) ApplicationInfo.FLAG_DEBUGGABLE else 0
    RemoteConfigApp.Builder(app).setDefaults(defaults).build()
    var completed: Boolean? = null
    RemoteConfigManager.getInstance().initialize(app, object : CompletionCallback {
        override fun onCompleted(success: Boolean) { completed = success }
    })
    shadowOf(Looper.getMainLooper()).idle()
    return completed
}
