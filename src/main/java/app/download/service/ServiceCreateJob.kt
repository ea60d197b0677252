package app.download.service

import app.download.task.FileDownloadTaskMgr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The service's start: loads the download records, then reports the number of running downloads
 * every second until none is left, which stops the service.
 */
class ServiceCreateJob(
    private val service: BaseDownloadService,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FileDownloadTaskMgr.checkDownloads()
        while (true) {
            val count = FileDownloadTaskMgr.activeCount
            withContext(Dispatchers.Main) { (service as? DownloadService2)?.reportProgress(count) }
            if (count <= 0) break
            delay(1000L)
        }
    }
}
