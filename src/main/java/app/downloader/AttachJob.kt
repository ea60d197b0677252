package app.downloader

import androidx.fragment.app.FragmentActivity
import app.download.task.FileDownloadTaskMgr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** The background part of attaching the downloader: the download records load, then the home list shows them. */
class AttachJob(
    private val activity: FragmentActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FileDownloadTaskMgr.checkDownloads()
        withContext(Dispatchers.Main) { DownloaderDelegate.INSTANCE.onFragmentVisible() }
    }
}
