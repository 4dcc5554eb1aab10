/*
 * Fixed tag strings. The native controller passes the chosen one to its loader as the "tag" extra
 * parameter.
 */
package com.github.cyvirel.applovin

sealed class AppLovinTag(val tag: String) {
    object Native120Tag : AppLovinTag("native_120")

    object NativeLargeTag : AppLovinTag("native_large")

    object InterstitialMenuClickTag : AppLovinTag("inters_menu_click")

    object InterstitialOnboardingTag : AppLovinTag("inters_onboarding")

    object AppOpenTag : AppLovinTag("app_open")
}
