package com.github.zenberix.common

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings

import androidx.core.content.ContextCompat

object PermissionUtils {

    fun getFirstRequestKey(
        permission: String
    ): String {
        // One key per permission, e.g. "IS_FIRST_REQUEST_android.permission.CAMERA".
        return "IS_FIRST_REQUEST_$permission"
    }

    private val context: Context
        get() = CommonPermissionProvider.getRequiredContext()

    /**
     * Created on first access, so the context is not needed until preferences are first read or
     * written.
     */
    private val preferencesLazy = lazy {
        createPreferences()
    }

    private val preferences: SharedPreferences
        get() = preferencesLazy.value

    private fun createPreferences(): SharedPreferences {
        return context.getSharedPreferences("PREFS_NAME_PERMISSION", Context.MODE_PRIVATE)
    }

    fun createSettingsIntent(): Intent {
        return Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(
            Uri.parse("package:${context.packageName}")
        )
    }


    /**
     * Check if a permission is denied
     *
     * @param permission Single permission to check
     * @return True if permission is denied, false granted
     */
    fun isPermissionDenied(permission: String): Boolean {
        return !isPermissionGranted(permission)
    }

    /**
     * Check permission status
     * @return True if permission is granted, otherwise false
     */
    fun isPermissionGranted(permission: String): Boolean {
        return when (permission) {
            // Overlay and all-files access are not checked through checkSelfPermission, so each
            // uses its own API; below the level that added it, it counts as granted.
            Manifest.permission.SYSTEM_ALERT_WINDOW -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Settings.canDrawOverlays(context)
            } else {
                true
            }
            Manifest.permission.MANAGE_EXTERNAL_STORAGE -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                (Environment.isExternalStorageManager())
            } else {
                true
            }
            else -> ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Check for all permissions if they are granted
     *
     * @param permissions List of permissions to check
     * @return True if all permissions are granted
     */
    fun areAllGranted(vararg permissions: String): Boolean {
        // Stops at the first denied permission; with no permissions given it returns true.
        for (permission in permissions) {
            if (isPermissionDenied(permission)) {
                return false
            }
        }
        return true
    }

    fun isPermissionAccessible(permission: String): Boolean {
        // From API 34, partial media access to user-selected photos or videos also counts as
        // accessible.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val PERMISSION_READ_MEDIA_VISUAL_USER_SELECTED =
                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
            // API 34 introduces a new permission READ_MEDIA_VISUAL_USER_SELECTED
            // which allows the user to grant access to only selected images or videos
            isPermissionGranted(permission) || isPermissionGranted(
                PERMISSION_READ_MEDIA_VISUAL_USER_SELECTED
            )
        } else {
            isPermissionGranted(permission)
        }
    }

    fun resetFirstRequest(vararg permissions: String) {
        // With no permissions the preferences are never opened, so no context is needed.
        if (permissions.isEmpty()) return // Early return if permissions list is empty

        val editor = preferences.edit()
        for (permission in permissions) {
            val key = getFirstRequestKey(
                permission
            )
            editor.putBoolean(key, false)
        }
        // One apply for all keys; it writes in the background, so a read right after sees the
        // in-memory values.
        editor.apply()
    }
}
