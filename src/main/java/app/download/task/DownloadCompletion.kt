package app.download.task

import com.lanmetec.downloader.room.FileEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adds a new download: a record already downloading or downloaded is refused with the reason,
 * else it is saved and, on the main thread, put first in the downloading list; the listener
 * hears "" when it was added.
 */
class DownloadCompletion(val entity: FileEntity, val listener: (Boolean, String) -> Unit) {
    suspend fun invokeSuspend() {
        LogEventAction.INSTANCE.invoke(entity.filename, true)
        val result = Ref.ObjectRef<String>()
        result.element = when {
            FileDownloadTaskMgr.isDownloading(entity) -> "${entity.filename} is downloading"
            FileDownloadTaskMgr.isFinished(entity) -> "${entity.filename} is downloaded"
            else -> try {
                entity.uid = FileDownloadTaskMgr.mDBHelper.database.fileDao().insert(entity)
                ""
            } catch (e: Exception) {
                e.message ?: e.toString()
            }
        }
        withContext(Dispatchers.Main) { AddCompletionLambda(this@DownloadCompletion, result).invokeSuspend() }
        LogEventAction.INSTANCE.invoke(entity.filename, false)
    }
}
