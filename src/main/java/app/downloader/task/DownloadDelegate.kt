package app.downloader.task

import app.downloader.DownloaderDelegate

/** Whether a task whose link expired can be paused: only while the parser can fetch it a fresh link. */
object DownloadDelegate {
    @JvmStatic
    fun isPausable(): Boolean = DownloaderDelegate.INSTANCE.isParserShowing()
}
