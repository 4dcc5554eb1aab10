/*
 * Chooses the default random source by Android version. On API 34 (UPSIDE_DOWN_CAKE) and later, or
 * when no SDK level can be read, it returns a PlatformRandom; otherwise it defers to the inherited
 * default. The SDK level is read once, reflectively, in the nested object.
 */
package app.random

import android.os.Build
import app.throwable.SuppressionHelper
import kotlin.random.Random
import rng.PlatformRandom

open class RandomCompat : SuppressionHelper() {
    override fun defaultRandom(): Random {
        return if (isSdkAtLeast(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)) {
            PlatformRandom()
        } else {
            super.defaultRandom()
        }
    }

    fun isSdkAtLeast(version: Int): Boolean {
        val sdk = SdkVersion.sdkInt
        // A null level counts as new enough, so off Android the newest path is taken.
        return sdk == null || sdk >= version
    }

    // Android SDK level read reflectively; null when not running on Android.
    object SdkVersion {
        val sdkInt: Int? = runCatching {
            val cls = Class.forName("android.os.Build\$VERSION")
            val field = cls.getField("SDK_INT")
            val value = field.get(null) as? Int
            // Zero or negative values give null, and so does any reflection failure.
            value?.takeIf { it > 0 }
        }.getOrNull()
    }
}
