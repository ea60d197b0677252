package app.media.extract

import android.app.Application
import android.media.MediaScannerConnection
import android.os.Handler
import android.os.Looper

/**
 * Hands a file to the media scanner, so that the gallery and the local lists see it: onLoaded
 * runs on the main thread once it is scanned, the listeners when the scan failed.
 */
class FileLoader(private val app: Application) {
    var onLoaded: () -> Unit = {}
    val listeners = Listeners()

    class Listeners {
        private val all = ArrayList<() -> Unit>()

        fun register(listener: () -> Unit) {
            all.add(listener)
        }

        fun fire() = all.forEach { it() }
    }

    fun load(path: String, mimeType: String?) {
        MediaScannerConnection.scanFile(app, arrayOf(path), arrayOf(mimeType)) { _, uri ->
            Handler(Looper.getMainLooper()).post { if (uri != null) onLoaded() else listeners.fire() }
        }
    }
}
