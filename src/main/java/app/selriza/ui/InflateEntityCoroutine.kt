package app.selriza.ui

import app.download.task.FileDownloadTaskMgr
import com.lanmetec.downloader.room.FileEntity

/**
 * Only delegates to saveFile on the shared task manager instance.
 */
suspend fun inflateEntity(entity: FileEntity) {
    FileDownloadTaskMgr.instance.saveFile(entity)
}
