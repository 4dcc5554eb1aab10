package com.github.cyvirel.base.activities.onboarding

import android.animation.ValueAnimator
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.ads.FirebaseEvents
import com.github.cyvirel.base.activities.adapter.CommonOnboardingAdapter

class ViewPagerHelper(
    private val activity: AppCompatActivity,
    private val pager: ViewPager2,
    private val fragments: List<Fragment>,
) {
    /**
     * smoothScroll applies only when animate is false. animationDuration, in milliseconds, applies
     * only when animate is true.
     */
    var smoothScroll: Boolean = false
    var animationDuration = 600L
    var animate = true
    fun getActivity(): AppCompatActivity = activity
    fun getPager(): ViewPager2 = pager
    fun goToNextPage(onLastPageClicked: () -> Unit) {
        // On the last page the pager never moves. Finishing is left entirely to the caller.
        if (isLastPage()) {
            onLastPageClicked.invoke()
        } else if (animate) {
            animateToPage(pager, pager.currentItem + 1, duration = animationDuration)
        } else {
            pager.setCurrentItem(pager.currentItem + 1, smoothScroll)
        }
    }

    fun goToPreviousPage() {
        // On the first page this does nothing.
        if (pager.currentItem > 0) {
            if (animate) {
                animateToPage(pager, pager.currentItem - 1, duration = animationDuration)
            } else {
                pager.setCurrentItem(pager.currentItem - 1, smoothScroll)
            }
        }
    }

    /**
     * Sets up the page callbacks for the ViewPager2. Sets the adapter, registers the [ViewPager2.OnPageChangeCallback],
     * and logs the event of each shown page.
     *
     */
    fun setupPageCallbacks(
        onPageSelected: (pageNum: Int, isLastPage: Boolean) -> Unit,
        onPageScrollStateChanged: (Int) -> Unit
    ) {
        // Sets the adapter for the ViewPager2.
        pager.adapter = CommonOnboardingAdapter(activity.supportFragmentManager, activity.lifecycle, fragments)

        // Registers an OnPageChangeCallback for the ViewPager2.
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            /**
             * This method is called when a new page is selected.
             * It passes the position of the new page and a boolean indicating whether it's the last page.
             */
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The zero-based position goes into the event name, so the first page logs
                // "onboarding_page_0_showed".
                FirebaseEvents.logEvent(getActivity(), "onboarding_page_${position}_showed")
                onPageSelected.invoke(position, isLastPage())
            }

            /**
             * This method is called when the scroll state of the ViewPager2 changes.
             * It passes the new scroll state.
             */
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                onPageScrollStateChanged.invoke(state)
            }
        })

        // Sets up a gesture detector for the ViewPager2.
        setupGestureDetector()
    }

    fun setupGestureDetector() {
        // Create an instance of GestureDetector that is associated with our activity.
        // Set a custom OnGestureListener.
        val gestureDetector = GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {
            /**
             * This method is called when a single tap is confirmed and the gesture is recognized.
             * It passes the MotionEvent that triggered the callback.
             * If it's not the last page, it calls the goToNextPage method and returns true.
             */
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                if (!isLastPage()) {
                    // An empty callback is enough, because this branch runs only when the current
                    // page is not the last.
                    goToNextPage {}
                    return true
                } else {
                    // Here we allow the event to propagate further by returning false.
                    return false
                }
            }
        })
        // Set an OnTouchListener for the ViewPager2.
        // When a touch event occurs, the event is passed to the gesture detector.
        pager.setOnTouchListener { v, event ->
            gestureDetector.onTouchEvent(event)

            v.performClick()

            /**
             * Do not set **true** for the returned boolean.
             * if the onSingleTapConfirmed callback method processes and returns true,
             * the ViewPager2's default touch handling will not be able to change slides using the swiping gesture.
             * Returning false allows the event to be passed to the ViewPager2 so that slide swiping continues to work.
             */
            false
        }
    }

    /**
     * With an empty fragment list this compares against -1, so it is never true.
     */
    fun isLastPage() = pager.currentItem == fragments.size - 1

    /**
     * Uses [FakeDragAnimatorListener]
     */
    fun animateToPage(
        viewPager: ViewPager2,
        item: Int,
        duration: Long
    ) {
        // Worked example: at width 1080, going from page 2 to 3 gives 1080 in LTR and -1080 in
        // RTL. The negated fakeDragBy then drags content toward the next page.
        val rtlOffset = if (viewPager.layoutDirection == View.LAYOUT_DIRECTION_RTL) -1 else 1
        val toPosition = viewPager.width * (item - viewPager.currentItem) * rtlOffset

        ValueAnimator.ofInt(0, toPosition).apply {
            // Set an animator update listener
            var previousValue = 0 // We need to keep track of the previous value for fakeDragBy()
            addUpdateListener { valueAnimator ->

                // Calculate the relative drag to simulate
                val currentValue = valueAnimator.animatedValue as Int
                // fakeDragBy takes a relative offset, so only the change since the previous frame
                // is passed. With frames at 0, 300 and 1080, it drags by 300 and then 780.
                val currentPxToDrag = (currentValue - previousValue).toFloat()
                viewPager.fakeDragBy(-currentPxToDrag)
                previousValue = currentValue
            }
            // Set an animator listener
            addListener(FakeDragAnimatorListener(viewPager))

            // The accelerate interpolator starts slowly and speeds up, so the largest drag steps
            // come at the end of the duration.
            interpolator = AccelerateInterpolator()
            this.duration = duration
            start()
        }
    }
}
