package app.home

import app.downloader.manager.DownloadTaskMgr
import com.lanmetec.downloader.room.FileEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun RenameResultAction.loadEntity(entityRef: Ref.ObjectRef<FileEntity?>) {
    val f = entityRef.element
    if (f != null) {
        menuAction.handler.host.eventLogger.log(DebugLogSupplier.getRenameRefreshDone2())
        // The updated entity is persisted only when one was produced.
        DownloadTaskMgr.updateEntity(f)
    }
    // This cast throws if the menu item is not a FileEntity.
    DownloadTaskMgr.queryEntity(menuAction.item as FileEntity, EntityLoadedAction(15, this))
    // Adapter notifications must run on the main thread.
    withContext(Dispatchers.Main) {
        refreshPosition(entityRef)
    }
}
