package app.ads

import android.content.Context
import android.content.Intent

object ShareHelper {
    /** Opens the system share sheet with [text] as plain text. */
    fun share(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, null))
    }
}
