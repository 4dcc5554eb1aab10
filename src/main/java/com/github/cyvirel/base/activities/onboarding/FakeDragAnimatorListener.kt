/*
 * Brackets an animator's run with a ViewPager2 fake drag: the drag begins when the animation
 * starts and ends when it finishes, so fakeDragBy calls during updates move the pager.
 */
package com.github.cyvirel.base.activities.onboarding

import android.animation.Animator
import androidx.viewpager2.widget.ViewPager2

/**
 * For [ViewPagerHelper.animateToPage]
 */
class FakeDragAnimatorListener(
    private val viewPager: ViewPager2
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        viewPager.beginFakeDrag()
    }

    override fun onAnimationEnd(animation: Animator) {
        viewPager.endFakeDrag()
    }

    /**
     * A cancelled Animator still calls onAnimationEnd afterwards, which ends the drag.
     */
    override fun onAnimationCancel(animation: Animator) { }

    override fun onAnimationRepeat(animation: Animator) { }
}
