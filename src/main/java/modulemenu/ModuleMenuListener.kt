package modulemenu

import android.app.Activity
import android.content.Context
import android.widget.LinearLayout

/** A host of the ad module: told of a click on a module menu and where a module shows a native. */
interface ModuleMenuListener {
    fun onModuleMenuClicked(tag: String?, moduleContext: Context, onDismiss: (Boolean) -> Unit)

    fun onModuleShowNative(tag: String?, nativeView: LinearLayout, moduleContext: Activity)
}
