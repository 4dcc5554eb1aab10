/*
 * Runs a permission request inside a short-lived activity. start stores the listener in a
 * companion field and launches the caller's intent. onCreate requests only the permissions still
 * denied. onRequestPermissionsResult then reports at once or shows the deny dialog first.
 * finishWith is the only exit; it clears the stored listener before calling it, so one start is
 * answered at most once. A second start before finishing replaces the first listener.
 */
package com.github.zenberix.common

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import callback.PermissionListener

/**
 * The screen a permission request runs in: asks for the permissions of its intent, shows the deny
 * dialog (when a deny title or message was given) for the ones refused, and reports to the
 * listener given to [start].
 */
class CommonPermissionActivity : Activity() {
    companion object {
        private const val REQUEST_CODE = 10
        private var listener: PermissionListener? = null

        /**
         * The intent must target this activity and carry the extras onCreate reads. The listener
         * is held statically until finishWith runs.
         */
        fun start(context: Context, intent: Intent, listener: PermissionListener) {
            this.listener = listener
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // -1 means no orientation extra was given, so the activity keeps its default orientation.
        val orientation = intent.getIntExtra("screen_orientation", -1)
        if (orientation != -1) requestedOrientation = orientation
        val permissions = intent.getStringArrayExtra("permissions").orEmpty()
        // Only the permissions that PermissionUtils.isPermissionDenied flags are requested. If
        // none are flagged, onGranted is reported without any system prompt.
        val denied = permissions.filter { PermissionUtils.isPermissionDenied(it) }
        if (denied.isEmpty()) finishWith(denied) else requestPermissions(denied.toTypedArray(), REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // A missing grant result counts as denied. For example, one result of GRANTED for two
        // permissions marks the second as denied.
        val denied = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
        val title = intent.getCharSequenceExtra("deny_title")
        val message = intent.getCharSequenceExtra("deny_message")
        // The dialog is skipped when everything was granted or when neither a deny_title nor a
        // deny_message extra was given.
        if (denied.isEmpty() || (title == null && message == null)) {
            finishWith(denied)
            return
        }
        val dialog = AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setNegativeButton(intent.getCharSequenceExtra("denied_dialog_close_text")) { _, _ -> finishWith(denied) }
        // The settings button is present unless setting_button is explicitly false. Pressing it
        // opens settings but still reports the permissions as denied.
        if (intent.getBooleanExtra("setting_button", true)) {
            dialog.setPositiveButton(intent.getCharSequenceExtra("setting_button_text")) { _, _ ->
                startActivity(PermissionUtils.createSettingsIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                finishWith(denied)
            }
        }
        dialog.show()
    }

    private fun finishWith(denied: List<String>) {
        val current = listener
        listener = null
        if (denied.isEmpty()) current?.onGranted() else current?.onDenied(denied)
        finish()
    }
}
