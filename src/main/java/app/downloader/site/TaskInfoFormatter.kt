package app.downloader.site

import app.media.extract.Trace
import app.util.FileUtils
import com.liulishuo.okdownload.DownloadTask

/** The details of a task row, shown for a selected task while tracing is on. */
object TaskInfoFormatter {
    fun isEnabled(): Boolean = Trace.isEnabled()

    fun format(task: DownloadTask): String = FileUtils.findFile(task)?.let { "${it.url}\n${it.website}" } ?: ""
}
