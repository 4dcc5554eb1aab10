package com.github.zenberix.common

import android.content.Context

object PermissionHelper {
    private val TAG: String = PermissionHelper::class.java.simpleName

    /**
     * Initialize the PermissionHelper library with a context
     * This should be called early in your application's lifecycle, typically in your Application class
     *
     * @param context The application context to use for permission checks
     */
    @JvmStatic
    fun init(context: Context) {
        // Only the first context passed here is kept, unless the provider's onCreate replaces it.
        CommonPermissionProvider.initialize(context)
    }

    fun createRequest(): PermissionRequest = PermissionRequest()

    class PermissionRequest : PermissionBuilder<PermissionRequest>() {
        /**
         * Start the permission request (non-blocking)
         */
        fun start() {
            try {
                request()
            } catch (e: Exception) {
                e.printStackTrace()
                listener?.onDenied(getPermissionsList())
            }
        }
    }
}
