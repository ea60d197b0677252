package app.selriza.ui

import app.download.task.FileDownloadTaskMgr
import com.lanmetec.downloader.room.FileEntity

/**
 * Makes the same single saveFile call as inflateEntity.
 */
suspend fun viewEntity(entity: FileEntity) {
    FileDownloadTaskMgr.instance.saveFile(entity)
}
