package app.video.common.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.media.extract.AppResources

/** The system clipboard. */
object ClipboardHelper {
    fun getManager(): ClipboardManager? =
        AppResources.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?

    fun copy(text: String) {
        getManager()?.setPrimaryClip(ClipData.newPlainText(text, text))
    }
}
