package com.github.cyvirel.admost.consent

import android.content.Context

/** The user's consent for AdMost as the app stored it; null until one is stored. */
object ConsentHelper {
    private const val KEY = "user_consent"

    private fun prefs(context: Context) = context.getSharedPreferences("admost_consent", Context.MODE_PRIVATE)

    fun getUserConsent(context: Context): Boolean? =
        prefs(context).takeIf { it.contains(KEY) }?.getBoolean(KEY, false)

    fun setUserConsent(context: Context, consent: Boolean) {
        prefs(context).edit().putBoolean(KEY, consent).apply()
    }
}
