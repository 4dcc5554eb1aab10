/*
 * Wraps a backend call outcome as Success or Error, and both subtypes accept the same optional
 * data, message and error code.
 */
package com.github.cyvirel.json_api.model

import androidx.annotation.Keep

@Keep
sealed class IBResource<T>(val data: T? = null, val message: String? = null, val errorCode: Int? = null) {
    class Success<T>(data: T? = null, message:
    String? = null, errorCode: Int? = null) : IBResource<T>(data, message, errorCode)
    class Error<T>(data: T? = null, message: String? = null, errorCode: Int? = null) : IBResource<T>(data, message, errorCode)
}
