/*
 * Wraps a third-party permission request builder behind a small listener interface.
 * requestPermissions always asks with the denied-alert texts, requestPermissionsInternal lets a
 * caller leave them out, and hasPermissions checks the current state without asking.
 */
package adhandler.permission

import android.util.Log
import com.github.cyvirel.utils.R
import com.github.zenberix.common.PermissionUtils
import com.github.zenberix.common.PermissionHelper
import callback.PermissionListener as PermissionResultListener

class PermissionManager {
	companion object {
		interface PermissionListener {
			fun onGranted()
			fun onDenied(deniedPermissions: List<String>)
		}

		/**
		 * Adapts the library's result listener to the companion interface and logs the denied
		 * names before passing them on unchanged.
		 */
		private class PermissionRequestCallback(val listener: PermissionListener): PermissionResultListener {
			override fun onGranted() {
				listener.onGranted()
			}

			override fun onDenied(deniedPermissions: List<String>) {
				Log.d("ADH_Utils", "Denied permissions: $deniedPermissions")
				listener.onDenied(deniedPermissions)
			}
		}

		fun requestPermissionsInternal(permissions: Array<String>, listener: PermissionListener, showDeniedAlert: Boolean) {
			var permissionRequest = PermissionHelper.createRequest()
				.setListener(PermissionRequestCallback(listener))

			// When enabled, the request gets a settings button label, a deny title and a deny
			// message from this module's string resources. Otherwise those stay unset.
			if (showDeniedAlert) {
				permissionRequest = permissionRequest
					.setSettingButtonText(R.string.adh_go_to_settings)
					.setDenyTitle(R.string.adh_denied_title)
					.setDenyMessage(R.string.adh_denied_message)
			}

			permissionRequest
				.setPermissions(*permissions)
				.start()
		}

		fun requestPermissions(permissions: Array<String>, listener: PermissionListener) {
			requestPermissionsInternal(permissions, listener, true)
		}

		fun hasPermissions(permissions: Array<String>): Boolean {
			return PermissionUtils.areAllGranted(*permissions)
		}
	}
}
