package com.github.cyvirel.base.activities.onboarding

/**
 * The screen the onboarding hands over to once it finishes.
 */
enum class AfterOnboardingDestination { Main }
