package app.selriza.ui

import app.download.task.FileDownloadTaskMgr
import com.lanmetec.downloader.room.FileEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DebugLogSupplier
import unnamed.ActionCallback

class DeleteEntityCoroutine(
    val fragment: PageVideoFragment,
    val entityRef: Ref.ObjectRef<FileEntity>
) {

    /**
     * notifyDone is called only for a non-null entity, and always before the file is deleted.
     */
    suspend fun run() {
        entityRef.element?.let {
            fragment.page.viewHolder.activity.eventLogger.post(DebugLogSupplier.renameRefreshDone4)
            FileDownloadTaskMgr.instance.notifyDone(it)
        }
        FileDownloadTaskMgr.instance.deleteFile(fragment.page.file, ActionCallback(23, this))
        // Adapter notifications are made on the main thread once deleteFile has returned.
        withContext(Dispatchers.Main) {
            NotifyItemCoroutine(this@DeleteEntityCoroutine).run()
        }
    }
}
