package app.download.task

import com.lanmetec.downloader.room.FileEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A task completed: when its file is on disk the record is marked done and moves from the
 * downloading list to the finished one, is saved in both stores, and the task is forgotten; then
 * ui runs on the main thread.
 */
class VerifyCompletion(
    val entity: FileEntity,
    val message: String,
    val ui: () -> Unit,
    val key: String
) {
    suspend fun invokeSuspend() {
        val block = UpdateWhenCompleteBlock(this)
        if (java.io.File(app.util.FileUtils.savePath(entity)).exists()) {
            entity.done = true
            entity.pause = false
            entity.length = java.io.File(app.util.FileUtils.savePath(entity)).length()
            block.oldFileName.element = entity.filename
            FileDownloadTaskMgr.logger.d(RemoveDownloadMessage(entity.uid.toInt(), block, null))
            withContext(Dispatchers.Main) {
                FileDownloadTaskMgr.remove(entity.filename)
                FileDownloadTaskMgr.finishedList.add(0, entity)
            }
            FileDownloadTaskMgr.updateFile(entity)
            FileDownloadTaskMgr.saveFile(entity)
            FileDownloadTaskMgr.logger.d(RefreshDirectoryMessage(ui, entity))
        }
        TaskRegistry.INSTANCE.removeTask(key)
        withContext(Dispatchers.Main) { ui() }
    }
}
