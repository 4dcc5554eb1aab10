/*
 * Starts the ad SDK each time initialize is called. It picks the app id, attaches any stored user
 * consent and passes a callback that reports back to the caller.
 */
package adhandler.admost

import admost.sdk.base.AdMost
import admost.sdk.base.AdMostConfiguration
import admost.sdk.listener.AdMostInitListener
import android.app.Activity
import com.github.cyvirel.admost.consent.ConsentHelper
import app.utils.DebugUtils
import app.ads.AdLog
import remoteconfig.RemoteConfigManager
import testmode.AdTestMode

object AdMostHelper {

	fun initialize(activity: Activity, appIdKey: String, onInitFinished: Runnable?) {

		// Debug builds and test mode use the fixed test app id
		var appId = "YOUR_ADMOST_TEST_APP_ID"
		val isTestMode = AdTestMode.isTestMode(activity)
		if (!DebugUtils.isDebuggable(activity) && !isTestMode) {
			// Only release builds outside test mode read the id from remote config under the given
			// key.
			appId = RemoteConfigManager.getInstance().getString(appIdKey)
		}

		AdLog.logDebug("ADH_AdmostHelper", "admost app id = $appId")

		val configBuilder = AdMostConfiguration.Builder(activity, appId)

		val userConsent = ConsentHelper.getUserConsent(activity)
		// With no stored consent, the builder keeps its default consent setting.
		if (userConsent != null) {
			configBuilder.setUserConsent(userConsent)
		}

		AdMost.getInstance().init(configBuilder.build(), AdMostInitCallback(onInitFinished))
	}

	private class AdMostInitCallback(private val onInitFinished: Runnable?) : AdMostInitListener {
		override fun onInitCompleted() {
			AdLog.logDebug("ADH_AdmostHelper", "onInitCompleted")

			onInitFinished?.run()
		}

		/**
		 * Failure still runs onInitFinished, so callers carry on the same way after success or
		 * failure, and only the log shows which one happened.
		 */
		override fun onInitFailed(errorCode: Int) {
			AdLog.logError("ADH_AdmostHelper", "onInitFailed: $errorCode")

			onInitFinished?.run()
		}

	}
}
