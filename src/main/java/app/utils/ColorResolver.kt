/*
 * Turns an optional color resource id into a color int resolved against the context's theme.
 */
package app.utils

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat

object ColorResolver {
    fun resolveColor(context: Context, @ColorRes colorRes: Int?): Int? {
        // Zero counts as no color, like null.
        if (colorRes == null || colorRes == 0) return null
        return ResourcesCompat.getColor(context.resources, colorRes, context.theme)
    }
}
