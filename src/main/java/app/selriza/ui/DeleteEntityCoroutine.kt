package app.selriza.ui

import app.download.task.FileDownloadTaskMgr
import com.lanmetec.downloader.room.FileEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DebugLogSupplier
import unnamed.KindedAction

class DeleteEntityCoroutine(
    val callback: RenameInputCallback,
    val entityRef: Ref.ObjectRef<FileEntity>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * The renamed record is saved only when one was found; the renamed file is then handed to the
     * media scanner.
     */
    suspend fun run() {
        entityRef.element?.let {
            callback.action.listener.fragment.eventLogger.post(DebugLogSupplier.renameRefreshDone4)
            FileDownloadTaskMgr.instance.updateFile(it)
        }
        FileDownloadTaskMgr.instance.loadFile(callback.action.item as FileEntity, KindedAction(23, this))
        // Adapter notifications are made on the main thread once loadFile has returned.
        withContext(Dispatchers.Main) {
            NotifyItemCoroutine(this@DeleteEntityCoroutine).run()
        }
    }
}
