/*
 * Runs runtime permission requests from an activity. registerLauncher must be called first.
 * requestPermission queues the type and launches the system prompt, and each launcher result is
 * paired with a queued type to log an analytics event and call that type's callback.
 */
package adhandler.permission

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics

object PermissionUtils {
	private val pendingPermissions =ArrayDeque<PermissionType>()

	private var permissionLauncher : ActivityResultLauncher<String>? = null

	/**
	 * The event name joins the prefix and the outcome, so permission_post_notification_ plus
	 * granted gives permission_post_notification_granted.
	 */
	private val permissionHandler: (Context, PermissionType, Boolean) -> Unit = { context, requestedPermission, isGranted ->
		val event = "${requestedPermission.event}${if (isGranted) "granted" else "rejected"}"
		FirebaseAnalytics.getInstance(context).logEvent(event, null)
		requestedPermission.onResultReceived(isGranted)
	}

	private fun onPermissionResult(activity: AppCompatActivity, isGranted: Boolean) {
		// Takes the most recently queued type, so each result is matched to the last request
		// added.
		val askedPermission = pendingPermissions.removeLastOrNull()
		if (askedPermission == null) {
			Log.w("PermissionUtils", "Permission result received but no asked permission found.")
			return
		}

		permissionHandler(activity, askedPermission, isGranted)
	}

	fun requestPermission(context: Context, permission: PermissionType) {
		if (!permission.isSupported()) {
			// Types not supported on this API level are reported as granted at once, with the
			// event logged, and are never queued.
			permissionHandler(context, permission, true)
			return
		}
		pendingPermissions.addLast(permission)
		// Without a registered launcher nothing launches, and the type stays queued.
		permissionLauncher?.launch(permission.permission)
	}

	fun hasPermission(context: Context, permission: PermissionType): Boolean {
		return ContextCompat.checkSelfPermission(context, permission.permission) == PackageManager.PERMISSION_GRANTED
	}

	fun registerLauncher(activity: AppCompatActivity) {
		permissionLauncher = activity.registerForActivityResult(
			ActivityResultContracts.RequestPermission ()
		) { isGranted: Boolean ->
			onPermissionResult(activity, isGranted)
		}
	}
}
