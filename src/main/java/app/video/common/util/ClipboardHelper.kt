/*
 * Reaches the system clipboard through the context AppResources gives; copy passes the text on
 * only when that service is found, and otherwise does nothing.
 */
package app.video.common.util

import android.content.ClipboardManager
import android.content.Context
import app.media.extract.AppResources

/** The system clipboard. */
object ClipboardHelper {
    fun getManager(): ClipboardManager? =
        AppResources.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?

    fun copy(text: String) {
        getManager()?.let { app.browser.support.BrowserDialogs.copyToClipboard(it, text) }
    }
}
