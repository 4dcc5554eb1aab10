package registry

import com.github.cyvirel.core.interstitial.MyBaseInters

/** The menu-click interstitial last started by AppLovinInterstitialHelper: the one a tap shows. */
object InterstitialRegistry {
    private var current: MyBaseInters<*, *>? = null

    fun add(inters: MyBaseInters<*, *>) {
        current = inters
    }

    fun latest() = current
}
