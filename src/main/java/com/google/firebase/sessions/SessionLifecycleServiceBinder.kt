/*
 * Declared as a fun interface, so a single lambda can implement its one binding method.
 */
package com.google.firebase.sessions

import android.content.ServiceConnection
import android.os.Messenger

/** Binds [serviceConnection], passing [callback] along. */
internal fun interface SessionLifecycleServiceBinder {
  fun bindToService(callback: Messenger, serviceConnection: ServiceConnection)
}
