package app.downloader

import androidx.fragment.app.FragmentActivity
import app.config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** An activity's background start: the remote config is fetched, then the home list reloads. */
class ActivityJob(
    private val activity: FragmentActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppConfig.INSTANCE.loadConfig { DownloaderDelegate.INSTANCE.onFragmentVisible() }
    }
}
