/*
 * Starts the AppLovin SDK with MAX as the mediation provider. The SDK key is read from remote
 * config under the name the caller passes in. init returns at once, and the work runs in a
 * coroutine on the main dispatcher. onCompleted fires from the SDK's initialization callback,
 * after the optional test-device setup.
 */
package com.github.cyvirel.applovin

import android.content.Context
import app.utils.DebugUtils
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import remoteconfig.RemoteConfigManager

class AppLovinManager(private val context: Context) {
    fun init(sdkKey: String, onCompleted: () -> Unit) {
        val configuration =
            AppLovinSdkInitializationConfiguration
                .builder(RemoteConfigManager.getInstance().getString(sdkKey), context)
                .setMediationProvider(AppLovinMediationProvider.MAX)
        // A new scope is made on every call and is not kept, so nothing cancels the launched work.
        with(CoroutineScope(Dispatchers.Main)) {
            launch {
                // Debuggable builds register this device as a test device
                if (DebugUtils.isDebuggable(context)) {
                    // The advertising-ID lookup blocks, so it runs on the IO dispatcher instead of
                    // the main thread.
                    val currentGaid = withContext(Dispatchers.IO) {
                        try {
                            AdvertisingIdClient.getAdvertisingIdInfo(context).id
                        } catch (e: Exception) {
                            // Any exception leaves currentGaid null, so the device is not
                            // registered and initialization still goes ahead.
                            null
                        }
                    }
                    currentGaid?.let { configuration.setTestDeviceAdvertisingIds(listOf(it)) }
                }
                AppLovinSdk.getInstance(context).initialize(configuration.build()) {
                    onCompleted.invoke()
                }
            }
        }
    }
}
