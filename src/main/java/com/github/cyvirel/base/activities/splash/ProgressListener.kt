/*
 * Callback for integer progress values, such as those ProgressBroadcaster dispatches.
 */
package com.github.cyvirel.base.activities.splash

interface ProgressListener {
    fun onProgress(progress: Int)
}
