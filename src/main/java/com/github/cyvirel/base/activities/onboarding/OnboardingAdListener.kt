/*
 * Turns interstitial ad events into one completion callback: ready, complete, closed, failed and
 * timeout all call loadingCompleted, while started, shown, clicked, canceled and message do
 * nothing.
 */
package com.github.cyvirel.base.activities.onboarding

import listeners.IntersListener

/**
 * Слушатель событий фулскрина
 */
class OnboardingAdListener(private val loadingCompleted: () -> Unit) : IntersListener {

    override fun onStarted() = Unit

    override fun onClosed() {
        loadingCompleted()
    }

    /**
     * errorCode is ignored, so a failure ends loading the same way as a success.
     */
    override fun onFailed(errorCode: Int?) {
        loadingCompleted()
    }

    override fun onMessage(message: String) = Unit

    override fun onCanceled() = Unit

    override fun onClicked(value: String) = Unit

    override fun onComplete(value: String) {
        loadingCompleted()
    }

    override fun onReady() {
        loadingCompleted()
    }

    override fun onShown(network: String) = Unit

    override fun onTimeout() {
        loadingCompleted()
    }
}
