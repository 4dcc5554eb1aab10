/*
 * Tracks in shared preferences how many times the app has launched since its version code last
 * changed. onAppLaunch first runs checkVersionChange, which compares the stored version with the
 * installed one and resets the counter to zero on a mismatch. It then increments the counter, so
 * the first launch of a new version ends with a count of 1.
 */
package app.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import com.github.cyvirel.utils.apputils.SharedPrefsBase

object SessionUtils {
    fun onAppLaunch(context: Context) {
        checkVersionChange(context)
        val currentEnterCount = getEnterCount(context)
        setEnterCount(context, currentEnterCount + 1)
    }

    fun getLatestVersion(context: Context) =
        SharedPrefsBase.getInt(context, "settings_pref_name", "app_latest_version", 0)

    fun getEnterCount(context: Context) =
        SharedPrefsBase.getInt(context, "settings_pref_name", "app_enter_number", 0)

    fun setLatestVersion(context: Context, value: Int) =
        SharedPrefsBase.putInt(context, "settings_pref_name", "app_latest_version", value)

    fun checkVersionChange(context: Context) {
        val latestVersion = getLatestVersion(context)
        var currentVersion: Int

        try {
            // API 33 and later use the PackageInfoFlags overload; older levels use the int-flag
            // overload.
            val pi: PackageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.PackageInfoFlags.of(0L)
                )
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(context.packageName, 0)
            }

            currentVersion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // longVersionCode is narrowed to Int, so only its low 32 bits are stored and
                // compared.
                pi.longVersionCode.toInt()
            } else {
                @Suppress("DEPRECATION")
                pi.versionCode
            }
        } catch (e: Exception) {
            e.printStackTrace()
            currentVersion = -1
        }

        // When the lookup fails, nothing is reset, so the count keeps growing.
        if (currentVersion == -1) {
            // Error case
            Log.e("SessionUtils", "Failed to get current version code")
            return
        }

        // The stored default of 0 differs from any nonzero version, so a first install also resets
        // the count.
        if (latestVersion != currentVersion) {
            setLatestVersion(context, currentVersion)
            setEnterCount(context, 0)
        }
    }

    fun setEnterCount(context: Context, value: Int) =
        SharedPrefsBase.putInt(context, "settings_pref_name", "app_enter_number", value)
}
