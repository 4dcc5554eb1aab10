package com.google.firebase.sessions

import android.content.ServiceConnection
import android.os.Messenger

/** Binds [serviceConnection], passing [callback] along. */
internal fun interface c0_2 {
  /**
   * Single-method interface, so a lambda can supply the binding.
   */
  fun a(callback: Messenger, serviceConnection: ServiceConnection)
}
