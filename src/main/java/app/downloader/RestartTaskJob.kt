package app.downloader

import app.download.task.FileDownloadTaskMgr
import app.download.task.TaskRegistry
import app.util.FileUtils
import com.liulishuo.okdownload.DownloadTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** A download got a fresh link: its record is saved, and a task on the new link takes the old one's place. */
class RestartTaskJob(
    private val handler: UrlChangeHandler,
    private val taskRef: Ref.ObjectRef<DownloadTask>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val entity = handler.entity
        FileDownloadTaskMgr.updateFile(entity)
        withContext(Dispatchers.Main) { restart(entity) }
    }

    private fun restart(entity: com.lanmetec.downloader.room.FileEntity) {
        val old = taskRef.element
        old.cancel()
        TaskRegistry.INSTANCE.removeTask(TaskRegistry.INSTANCE.computeKey(old))
        val task = TaskRegistry.INSTANCE.reparseTask(entity, old)
        FileUtils.startTask(task, "reparse", true, true, true)
    }
}
