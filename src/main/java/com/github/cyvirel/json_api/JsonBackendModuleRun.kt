package com.github.cyvirel.json_api

import com.github.cyvirel.json_api.model.IBResource

// use when need to to a run on JsonBackendModule
suspend fun loadBackendResource() {

    when (val result = BackendCalls.loadResource(null)) {

        is IBResource.Success -> {
            // A null data or message returns early, so the callbacks never receive null.
            BackendCalls.onData(null, result.data ?: return)
        }

        is IBResource.Error -> {
            BackendCalls.onError(null, result.message ?: return)
        }
    }
}
