package notification

import adhandler.permission.PermissionType
import adhandler.permission.PermissionUtils
import android.app.Activity
import com.github.cyvirel.base.activities.constants.CommonKeys.Notification.Permission.AskAt
import remoteconfig.RemoteConfigManager

/**
 * Asks for the notification permission at the point remote config names (notif_permission_ask_at;
 * on the onboarding, at page notif_permission_ask_page), through [PermissionUtils], and always
 * calls back, granted or not.
 */
class NotificationPermissionHelper(private val activity: Activity) {
    fun check(from: AskAt, callback: (Boolean) -> Unit) {
        val type = PermissionType.PostNotificationPermission(callback)
        val askHere = RemoteConfigManager.getInstance().getString("notif_permission_ask_at") == from.name
        if (!askHere || PermissionUtils.hasPermission(activity, type)) {
            callback(PermissionUtils.hasPermission(activity, type))
            return
        }
        PermissionUtils.requestPermission(activity, type)
    }

    fun check(askAt: AskAt, onCompleted: () -> Unit) = check(askAt) { _: Boolean -> onCompleted() }

    fun check(askAt: AskAt, page: Int) {
        if (page.toLong() == RemoteConfigManager.getInstance().getLong("notif_permission_ask_page")) check(askAt) { _: Boolean -> }
    }

    fun requestPermission(askAt: AskAt, onDone: () -> Unit) = check(askAt, onDone)
}
