package com.github.cyvirel.ipquality.model

import androidx.annotation.Keep

/**
 * Wraps a repository result as Success or Error, each able to carry data, a message and an error
 * code, so callers branch on the subtype and still null-check data.
 */
@Keep
sealed class IBResource<T>(val data: T? = null, val message: String? = null, val errorCode: Int? = null) {
    class Success<T>(data: T? = null, message: String? = null, errorCode: Int? = null) :
        IBResource<T>(data = data, message = message, errorCode = errorCode)

    class Error<T>(data: T? = null, message: String? = null, errorCode: Int? = null) :
        IBResource<T>(data = data, message = message, errorCode = errorCode)
}
