package app.selriza.ui

import app.download.task.FileDownloadTaskMgr
import com.lanmetec.downloader.room.FileEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the played file on the shared task manager instance, then loads the video page's list
 * again, so that its History holds the file however the two raced.
 */
suspend fun inflateEntity(entity: FileEntity) {
    FileDownloadTaskMgr.instance.saveFile(entity)
    withContext(Dispatchers.Main) { PageVideoFragment.instance.runPendingAction() }
}

/** The launchable form of [inflateEntity]. */
class InflateEntityCoroutine(private val entity: FileEntity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = inflateEntity(entity)
}
