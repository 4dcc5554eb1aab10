/*
 * Forwards progress values to one registered listener and drops them while none is set.
 */
package com.github.cyvirel.base.activities.splash

object ProgressBroadcaster {
    private var listener: ProgressListener? = null

    fun dispatchProgress(progress: Int) {
        listener?.onProgress(progress)
    }

    fun setProgressListener(listener: ProgressListener) {
        this.listener = listener
    }
}
