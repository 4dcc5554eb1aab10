// Stand-in for Firebase Sessions: the data collection state of an SDK.
package com.google.firebase.sessions

internal enum class DataCollectionState {
    COLLECTION_SDK_NOT_INSTALLED
}
