package com.github.cyvirel.base.activities.onboarding

import kotlinx.coroutines.flow.FlowCollector

internal class PageShowedCollector(
    private val activity: CommonOnboardingActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(shouldShow: Boolean) {
        onCompletionEmitted(shouldShow)
    }

    /**
     * Calls [CommonOnboardingActivity.pageShowed] for the current page once the interstitial
     * loading has finished and a page has been shown.
     */
    private suspend fun onCompletionEmitted(intersLoadFinished: Boolean) {
        // The initial false from combine is dropped. The page is read from the pager at emission
        // time, not from the selection that triggered it.
        if (intersLoadFinished) {
            val pager = activity.viewPagerHelper
            activity.pageShowed(pager.getPager().currentItem, intersLoadFinished, pager.isLastPage())
        }
    }
}
