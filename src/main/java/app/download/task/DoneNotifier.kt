package app.download.task

import com.lanmetec.downloader.room.FileEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Drops the record from the lists and both stores, then runs done on the main thread. */
class DoneNotifier(val entity: FileEntity, val done: () -> Unit) {
    suspend fun invokeSuspend() {
        withContext(Dispatchers.Main) { FileDownloadTaskMgr.remove(entity.filename) }
        try {
            FileDownloadTaskMgr.mDBHelper.database.fileDao().deleteByFilename(entity.filename)
            FileDownloadTaskMgr.mDBRecentHelper.deleteByFilename(entity.filename)
        } catch (e: Exception) {
            FileDownloadTaskMgr.logger.e { "notifyDone $e" }
        }
        withContext(Dispatchers.Main) { done() }
    }
}
