/*
 * Two values, Main and Onboarding, naming where the app goes after the splash.
 */
package com.github.cyvirel.base.activities.splash

enum class AfterSplashDestination { Main, Onboarding }
