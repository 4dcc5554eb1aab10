/*
 * Builds one flat map of remote-config names to their default values. The values are strings,
 * booleans and Long numbers, such as 10000L for "timeout_inters". Keys containing dots, such as
 * "cumulative_0.1", are ordinary string keys. Values like "ONCE" and "SPLASH" are stored as
 * strings rather than enum constants.
 */
package appdefaults

/**
 * The remote-config defaults the app starts with: every key the code reads through
 * RemoteConfigManager. SDK and API keys are placeholders; remote config supplies the real ones.
 */
object AppDefaults {
    @JvmStatic
    fun getDefaults(): Map<String, Any> = hashMapOf(
        "app_applovin_sdk_key" to "YOUR_APPLOVIN_SDK_KEY",
        "admost_app_id" to "YOUR_ADMOST_APP_ID",
        "ipquality_api_key" to "YOUR_IPQUALITYSCORE_KEY",
        "app_open_enabled" to true,
        "app_tutorial_inters_enabled" to true,
        "app_menu_click_inters_enabled" to true,
        "app_native_120_enabled" to true,
        "app_native_180_enabled" to true,
        "app_native_banner_enabled" to true,
        "app_applovin_open_zone_id" to "applovin_open_zone",
        "app_applovin_inters_zone_id" to "applovin_inters_zone",
        "app_applovin_native_120_zone_id" to "applovin_native_120_zone",
        "app_applovin_native_180_zone_id" to "applovin_native_180_zone",
        "app_applovin_native_banner_zone_id" to "applovin_native_banner_zone",
        "frequency_inters_key" to 3L,
        "timeout_inters" to 10000L,
        "timeout_app_open" to 8000L,
        "show_exit_dialog" to true,
        "onboarding_frequency" to "ONCE",
        "rate_dialog_frequency" to 9L,
        "rate_dialog_min_star" to 4L,
        "check_ipquality" to true,
        "ip_quality_session_limit" to 1L,
        "usage_timer_threshold" to 600L,
        "usage_timer_event_id" to "usage_time_event",
        "enable_usage_time_event" to true,
        "enable_user_at_home_event" to true,
        "user_at_home_event_id" to "user_at_home_event",
        "enable_home_first_event" to true,
        "home_first_event_id" to "home_first_event",
        "cumulative_0.1" to "cpm_0_1_event",
        "cumulative_0.5" to "cpm_0_5_event",
        "cumulative_1" to "cpm_1_event",
        "consecutive_adjust_event_3" to "consecutive_3_event",
        "notif_permission_ask_at" to "SPLASH",
        "notif_permission_ask_page" to 1L,
        "notif_periodic_enabled" to true,
        "notif_periodic_title" to "Today's weather",
        "notif_periodic_text" to "See the forecast for the days ahead.",
        "notif_periodic_day_period" to 1L,
    )
}
