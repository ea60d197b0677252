/*
 * Finishes a rename in a coroutine. If a renamed entity is present, it is saved through
 * DownloadTaskMgr. The owner's original file is then reloaded, and the list refresh is switched to
 * the main dispatcher.
 */
package app.home

import app.download.task.FileDownloadTaskMgr as DownloadTaskMgr
import com.lanmetec.downloader.room.FileEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun RenameResultAction.loadEntity(entityRef: Ref.ObjectRef<FileEntity?>) {
    val f = entityRef.element
    if (f != null) {
        owner.owner.host.eventLogger.log(unnamed.DebugLogSupplier.renameRefreshDone2)
        DownloadTaskMgr.updateFile(f)
    }
    // The reload uses owner.file, cast to FileEntity, whether or not a renamed entity was present.
    DownloadTaskMgr.loadFile(owner.file as FileEntity, unnamed.KindedAction(15, this))
    // Adapter notifications must run on the main thread, so the refresh switches to
    // Dispatchers.Main.
    withContext(Dispatchers.Main) {
        refreshPosition(entityRef)
    }
}

/** The launchable form of [loadEntity], run after a successful rename. */
class RenameCoroutine(
    private val action: RenameResultAction,
    private val file: Ref.ObjectRef<FileEntity?>,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * A new ref is made holding the current entity, so the coroutine does not see later
     * reassignments of the captured ref.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        action.loadEntity(Ref.ObjectRef<FileEntity?>().apply { element = file.element })
}
