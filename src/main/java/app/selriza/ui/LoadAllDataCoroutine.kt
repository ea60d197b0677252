/*
 * Loads the sorted task list in the coroutine's own context, then rebuilds the home item list from
 * it on the main thread. The loaded list reaches LoadAllItemsCoroutine through a Ref holder.
 */
package app.selriza.ui

import app.download.task.FileDownloadTaskMgr
import com.lanmetec.downloader.room.FileEntity
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadAllDataCoroutine(
    val action: ClearListAction,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val holder = Ref.ObjectRef<List<FileEntity>>().apply {
            element = FileDownloadTaskMgr.instance.loadSortedTasks()
        }
        // The list rebuild runs on Dispatchers.Main and starts only after the load has returned.
        withContext(Dispatchers.Main) {
            LoadAllItemsCoroutine(
                this@LoadAllDataCoroutine,
                holder
            ).run()
        }
    }
}
