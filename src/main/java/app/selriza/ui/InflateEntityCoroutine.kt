package app.selriza.ui

import app.download.task.FileDownloadTaskMgr
import com.lanmetec.downloader.room.FileEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Only delegates to saveFile on the shared task manager instance.
 */
suspend fun inflateEntity(entity: FileEntity) {
    FileDownloadTaskMgr.instance.saveFile(entity)
}

/** The launchable form of [inflateEntity]. */
class InflateEntityCoroutine(private val entity: FileEntity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = inflateEntity(entity)
}
