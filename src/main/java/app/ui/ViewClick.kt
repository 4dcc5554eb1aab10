/*
 * Makes view clicks log an analytics event and then run the caller's listener. The debounced path
 * wraps the work in DebouncedClickListener. The press-animated path uses a touch listener that
 * shrinks the view on touch and restores it on release. It fires only when the finger lifts
 * without having left the view or been cancelled. Both paths go through sendClickEvent, which
 * calls onSent in every branch.
 */
package app.ui

import android.annotation.SuppressLint
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.annotation.Size
import app.ads.FirebaseEvents

/**
 * A non-null eventName is logged as given, without the "clicked_" prefix that the tag path adds.
 */
fun View.sendClickEvent(eventName: String?, onSent: () -> Unit) {
    if (eventName != null) {
        Log.d("ADH_CLICK_EVENT", "sendEvent: clicked_$eventName")
        FirebaseEvents.logEvent(this.context, eventName)
        onSent.invoke()
        return
    }

    // Spaces are stripped from the tag, so a tag of "Buy Now" logs "clicked_BuyNow".
    tag?.toString()?.replace(" ", "")?.let {
        Log.d("ADH_CLICK_EVENT", "sendEvent: clicked_$it")
        FirebaseEvents.logEvent(this.context, "clicked_$it")
    } ?: run {
        // Only resource ids carry a package byte, so they lie above 0x00FFFFFF. View.NO_ID and the
        // ids of View.generateViewId have no resource entry name to look up.
        if (this.id > 0x00FFFFFF) {
            Log.e("ADH_CLICK_EVENT", "please add tag to ${this.resources.getResourceEntryName(this.id)}")
        } else {
            Log.e("ADH_CLICK_EVENT", "view has neither tag nor id")
        }
    }
    onSent.invoke()
}

@SuppressLint("ClickableViewAccessibility")
fun View.setTouchAnimatedClickListener(listener: View.OnClickListener, clickAnimation: () -> Unit, releaseAnimation: () -> Unit) {
    // A true value means this gesture is already released, so ACTION_UP must not click; it
    // persists across events in this closure.
    var pressed = false
    val interval: Long = 500
    var lastClickTime: Long = 0
    setOnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> { // finger down
                // Within 500 ms of the last click, pressed keeps its true value from the previous
                // lift, so the coming ACTION_UP fires nothing.
                if (SystemClock.elapsedRealtime() - lastClickTime >= interval) {
                    clickAnimation.invoke()
                    pressed = false
                }
            }
            MotionEvent.ACTION_MOVE -> { // finger move
                // If finger moves outside of view bounds
                if (event.x < 0f || event.y < 0f || event.x > width || event.y > height) {
                    // The pressed check stops repeated release animations while the finger keeps
                    // moving outside.
                    if (!pressed) {
                        releaseAnimation.invoke()
                        pressed = true
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                releaseAnimation.invoke()
                pressed = true
            }
            MotionEvent.ACTION_UP -> { // finger lift
                if (!pressed) {
                    if (SystemClock.elapsedRealtime() - lastClickTime >= interval) {
                        listener.onClick(this)
                        lastClickTime = SystemClock.elapsedRealtime()
                    }
                }
                releaseAnimation.invoke()
                pressed = true
            }
        }
        // Consuming every event keeps the view's own click handling from running; the listener is
        // called directly instead.
        true // consume motion event
    }
}

fun View.setDebouncedClickListener(eventName: String? = null, listener: View.OnClickListener) {
    // Debouncing runs before sendClickEvent, so suppressed clicks log no event.
    setOnClickListener(DebouncedClickListener { view -> sendClickEvent(eventName) { listener.onClick(view) } })
}

fun View.setPressAnimatedClickListener(@Size(max = 40, min = 1) eventName: String? = null, listener: View.OnClickListener) {
    setTouchAnimatedClickListener(listener = { sendClickEvent(eventName) { listener.onClick(it) } }, clickAnimation = { this.animatePressDown() }, releaseAnimation = { this.animatePressUp() })
}

fun View.animatePressDown() {
    this.animate().setDuration(50).scaleX(0.9f).scaleY(0.9f).start()
}

fun View.animatePressUp() {
    this.animate().setDuration(100).scaleX(1f).scaleY(1f).start()
}
