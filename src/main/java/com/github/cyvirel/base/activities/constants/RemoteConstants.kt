/*
 * Holds string keys as compile-time constants in one object, and each value is its constant's name
 * in lower case. Because const val values are inlined where they are used, changing a value
 * changes every lookup that uses it.
 */
package com.github.cyvirel.base.activities.constants

import androidx.annotation.Keep

/**
 * Keep stops shrinking tools from removing or renaming this object.
 */
@Keep
object RemoteConstants {
    const val ADMOST_APP_ID = "admost_app_id"

    const val APP_APPLOVIN_SDK_KEY = "app_applovin_sdk_key"

    const val APP_OPEN_ENABLED = "app_open_enabled"
    const val APP_NATIVE_120_ENABLED = "app_native_120_enabled"
    const val APP_NATIVE_180_ENABLED = "app_native_180_enabled"
    const val APP_NATIVE_BANNER_ENABLED = "app_native_banner_enabled"

    /**
     * Each of the three prefixes (admob, admost, applovin) has one key per slot: native 120,
     * native 180, native banner, open and inters.
     */
    const val APP_ADMOB_NATIVE_120_ZONE_ID = "app_admob_native_120_zone_id"
    const val APP_ADMOB_NATIVE_180_ZONE_ID = "app_admob_native_180_zone_id"
    const val APP_ADMOB_NATIVE_BANNER_ZONE_ID = "app_admob_native_banner_zone_id"
    const val APP_ADMOB_OPEN_ZONE_ID = "app_admob_open_zone_id"
    const val APP_ADMOB_INTERS_ZONE_ID = "app_admob_inters_zone_id"

    const val APP_ADMOST_NATIVE_120_ZONE_ID = "app_admost_native_120_zone_id"
    const val APP_ADMOST_NATIVE_180_ZONE_ID = "app_admost_native_180_zone_id"
    const val APP_ADMOST_NATIVE_BANNER_ZONE_ID = "app_admost_native_banner_zone_id"
    const val APP_ADMOST_INTERS_ZONE_ID = "app_admost_inters_zone_id"
    const val APP_ADMOST_OPEN_ZONE_ID = "app_admost_open_zone_id"

    const val APP_APPLOVIN_NATIVE_120_ZONE_ID = "app_applovin_native_120_zone_id"
    const val APP_APPLOVIN_NATIVE_180_ZONE_ID = "app_applovin_native_180_zone_id"
    const val APP_APPLOVIN_NATIVE_BANNER_ZONE_ID = "app_applovin_native_banner_zone_id"
    const val APP_APPLOVIN_INTERS_ZONE_ID = "app_applovin_inters_zone_id"
    const val APP_APPLOVIN_OPEN_ZONE_ID = "app_applovin_open_zone_id"

    /**
     * Two more on/off keys, each tied to one place: the tutorial and menu clicks.
     */
    const val APP_TUTORIAL_INTERS_ENABLED = "app_tutorial_inters_enabled"
    const val APP_MENU_CLICK_INTERS_ENABLED = "app_menu_click_inters_enabled"
}
