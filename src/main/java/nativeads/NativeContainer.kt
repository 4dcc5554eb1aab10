package nativeads

import android.app.Activity
import android.widget.LinearLayout
import com.github.cyvirel.core.natives.NativeType

/**
 * Target for NativeAd.renderInto. nativeType decides the height of the inner container.
 */
data class NativeContainer(
    val activity: Activity,
    val container: LinearLayout,
    val nativeType: NativeType,
    val nativeZoneId: String? = null,
)
