/*
 * Attaches one throwable as suppressed to another. It calls Throwable.addSuppressed directly on
 * API 19 (KITKAT) and later, or when the SDK level is unknown, and otherwise hands off to the
 * inherited implementation. The SDK level comes from a reflective read done once in the nested
 * object, which gives null for zero, negative or unreadable values.
 */
package app.throwable

import android.os.Build
import platform.PlatformCompat

open class SuppressionHelper : PlatformCompat() {
    private fun isSdkAtLeast(version: Int): Boolean {
        val sdk = SdkVersion.sdkInt
        return sdk == null || sdk >= version
    }

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(Build.VERSION_CODES.KITKAT)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    // Android SDK level read reflectively; null when not running on Android.
    object SdkVersion {
        val sdkInt: Int? = runCatching {
            val cls = Class.forName("android.os.Build\$VERSION")
            val field = cls.getField("SDK_INT")
            val value = field.get(null) as? Int
            value?.takeIf { it > 0 }
        }.getOrNull()
    }
}
