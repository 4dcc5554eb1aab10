package app.defaults

import appdefaults.AppDefaults

/** The ad timeouts (ms, "timeout_inters" and "timeout_app_open") when remote config gives none. */
object TimeoutDefaults {
    fun getDefaults(): Map<String, Any> = AppDefaults.getDefaults()
}
