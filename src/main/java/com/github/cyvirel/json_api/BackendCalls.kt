package com.github.cyvirel.json_api

import com.github.cyvirel.json_api.model.IBResource

class BackendCalls<T> {

    /**
     * Callers pass a null backend, non-null data lists and non-null messages.
     */
    companion object {

        suspend fun loadResource(backend: BackendCalls<*>?): IBResource<List<*>> {
            throw NotImplementedError()
        }

        fun onData(backend: BackendCalls<*>?, data: List<*>) {

        }

        fun onError(backend: BackendCalls<*>?, message: String) {

        }
    }

}
