package admodule

import ads.InterstitialEvent
import android.app.Activity
import modulemenu.ModuleMenuListener

/** The in-house ad module: its hosts and its interstitial, the menu-click one. */
object AdModuleManager {
    private val listeners = mutableListOf<ModuleMenuListener>()
    private var onMenuDismiss: ((Boolean) -> Unit)? = null

    fun addListener(listener: ModuleMenuListener) {
        if (listener !in listeners) listeners += listener
    }

    /** Called once, with whether an ad was shown, after the next interstitial. */
    fun setOnMenuDismiss(onDismiss: (Boolean) -> Unit) {
        onMenuDismiss = onDismiss
    }

    fun showInterstitial(activity: Activity, onDone: (Boolean) -> Unit) {
        InterstitialEvent.showInterstitial(activity) { shown ->
            onDone(shown)
            onMenuDismiss?.invoke(shown)
            onMenuDismiss = null
        }
    }
}
