package com.google.firebase.sessions

/**
 * Represents the data collection states of the SDKs and the session sampling rate.
 *
 * @property performance The current data collection state of Firebase Performance, default is
 * [DataCollectionState.COLLECTION_SDK_NOT_INSTALLED].
 * @property crashlytics The current data collection state of Firebase Crashlytics, default is
 * [DataCollectionState.COLLECTION_SDK_NOT_INSTALLED].
 * @property sessionSamplingRate The session sampling rate, default is 1.0.
 *
 * @constructor Constructs an instance of [DataCollectionStatus] with specified or default states for
 * each data collection type.
 */
internal data class DataCollectionStatus(
    val performance: DataCollectionState = DataCollectionState.COLLECTION_SDK_NOT_INSTALLED,
    val crashlytics: DataCollectionState = DataCollectionState.COLLECTION_SDK_NOT_INSTALLED,
    val sessionSamplingRate: Double = 1.0,
)
