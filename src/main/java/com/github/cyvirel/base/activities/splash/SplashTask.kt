/*
 * Lists the splash initialization steps. Each step carries three string keys named for its
 * started, completed and failed outcomes.
 */
package com.github.cyvirel.base.activities.splash

/**
 * The three keys match SplashTaskInitStatus values by name. Each key is a step prefix followed by
 * _init_started, _init_completed or _init_failed.
 */
enum class SplashTask(
    val eventStartedKey: String,
    val eventCompletedKey: String,
    val eventFailedKey: String
) {
    InitRemoteConfig(
        eventStartedKey   = "remote_config_init_started",
        eventCompletedKey = "remote_config_init_completed",
        eventFailedKey    = "remote_config_init_failed"
    ),
    InitAdmost(
        eventStartedKey   = "admost_init_started",
        eventCompletedKey = "admost_init_completed",
        eventFailedKey    = "admost_init_failed"
    ),
    InitConsent(
        eventStartedKey   = "consent_init_started",
        eventCompletedKey = "consent_init_completed",
        eventFailedKey    = "consent_init_failed"
    ),
    InitApplovin(
        eventStartedKey   = "applovin_init_started",
        eventCompletedKey = "applovin_init_completed",
        eventFailedKey    = "applovin_init_failed"
    ),
    InitAdjust(
        eventStartedKey   = "adjust_init_started",
        eventCompletedKey = "adjust_init_completed",
        eventFailedKey    = "adjust_init_failed"
    )
}
