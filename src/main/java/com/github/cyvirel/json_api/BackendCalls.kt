/*
 * Keeps process-wide settings for one backend run: loadResource hands context, path and queryMap
 * to a fresh JsonBackendRepository, and onData and onError pass results on to the listener. Every
 * method ignores its backend argument.
 */
package com.github.cyvirel.json_api

import android.content.Context
import com.github.cyvirel.json_api.model.IBResource
import com.github.cyvirel.json_api.repository.JsonBackendRepository

class BackendCalls<T> {

    companion object {
        /** The run loadBackendResource() makes and who hears of it: set these before it. */
        lateinit var context: Context
        var path = ""
        var queryMap = emptyMap<String, String>()
        /**
         * With no listener set, onData and onError drop results silently.
         */
        var listener: Listener? = null

        suspend fun loadResource(backend: BackendCalls<*>?): IBResource<List<*>> {
            return JsonBackendRepository().getRun(context, path, queryMap)
        }

        fun onData(backend: BackendCalls<*>?, data: List<*>) {
            listener?.onData(data)
        }

        fun onError(backend: BackendCalls<*>?, message: String) {
            listener?.onError(message)
        }
    }

    interface Listener {
        fun onData(data: List<*>)
        fun onError(message: String)
    }

}
