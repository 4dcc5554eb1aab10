/*
 * Pairs an installation id with its auth token, and either may be null.
 */
package com.google.firebase.crashlytics.internal.common

internal data class FirebaseInstallationId(
    val fid: String?,
    val authToken: String?
)
