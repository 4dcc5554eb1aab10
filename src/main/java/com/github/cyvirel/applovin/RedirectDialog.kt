/*
 * A full-screen dialog that inflates the dialog_redirect layout and, once created, switches its
 * window to immersive full-screen mode.
 */
package com.github.cyvirel.applovin

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import app.ui.setFullScreenImmersive

class RedirectDialog(context: Context) : Dialog(context, com.github.cyvirel.utils.R.style.FullScreenDialogStyle) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_redirect)

        window?.setFullScreenImmersive()
    }

    companion object
}
