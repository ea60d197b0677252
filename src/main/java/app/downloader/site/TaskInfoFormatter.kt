package app.downloader.site

import app.media.extract.Trace
import com.lanmetec.downloader.room.FileEntity

/** The details of a task row, shown for a selected task while tracing is on. */
object TaskInfoFormatter {
    fun isEnabled(): Boolean = Trace.isEnabled()

    fun format(entity: FileEntity?): String = if (entity == null) "" else "${entity.url}\n${entity.website}"
}
