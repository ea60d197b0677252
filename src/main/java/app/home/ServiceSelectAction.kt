package app.home

import app.downloader.DownloaderDelegate
import kotlin.jvm.internal.Ref

/** A tap on a service of the services dialog (kind 0): opens its page in the browser. */
class ServiceSelectAction(
    private val kind: Int,
    private val handler: ItemActionHandler,
    private val services: Ref.ObjectRef<HashMap<String, String>>
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val url = services.element.values.elementAtOrNull(position) ?: return
        DownloaderDelegate.INSTANCE.onUrlReceived(url)
    }
}
