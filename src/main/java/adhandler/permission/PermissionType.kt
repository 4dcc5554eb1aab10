/*
 * Describes each runtime permission by its name, the lowest API level that needs it, an analytics
 * event prefix and a result callback.
 */
package adhandler.permission

import android.Manifest
import android.os.Build

sealed class PermissionType(
	val permission: String,
	private val minApi: Int,
	val event: String,
	val onResultReceived: (Boolean) -> Unit
) {
	data class PostNotificationPermission(
		val onResult: (Boolean) -> Unit
	) : PermissionType(
		permission = Manifest.permission.POST_NOTIFICATIONS,
		minApi = Build.VERSION_CODES.TIRAMISU,
		event = "permission_post_notification_",
		onResultReceived = onResult
	) {
		override fun toString(): String = "PostNotification(onResult=$onResult)"
	}
	/**
	 * For example, on API 32 the notification permission, which needs at least 33, is not
	 * supported.
	 */
	fun isSupported(): Boolean = Build.VERSION.SDK_INT >= minApi
}
