/*
 * Saves a file record through the shared task manager, and wraps that save as a launchable
 * CoroutineScope lambda.
 */
package app.selriza.ui

import app.download.task.FileDownloadTaskMgr
import com.lanmetec.downloader.room.FileEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * This only saves. Unlike inflateEntity, it does not reload the video page afterwards.
 */
suspend fun viewEntity(entity: FileEntity) {
    FileDownloadTaskMgr.instance.saveFile(entity)
}

/** The launchable form of [viewEntity]. */
class ViewEntityCoroutine(private val entity: FileEntity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewEntity(entity)
}
