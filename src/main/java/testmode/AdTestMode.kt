package testmode

import android.content.Context
import android.provider.Settings

/** Test ad ids on Firebase Test Lab devices, so that its robots never click real ads. */
object AdTestMode {
    fun isTestMode(context: Context) =
        Settings.System.getString(context.contentResolver, "firebase.test.lab") == "true"

    fun isEnabled(context: Context) = isTestMode(context)
}
