package app.home

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.downloader.StringRes
import app.media.extract.AppResources
import app.video.media.file.FileItem

/** The menu's delete for a file on the device: after a confirm the file goes and the list reloads. */
class DownloadMenuAction(
    private val handler: ItemActionHandler,
    private val item: FileItem,
    private val position: Int,
    private val view: View
) : () -> Unit {
    override fun invoke() {
        val activity = handler.host.activity ?: return
        AlertDialog.Builder(activity)
            .setTitle(AppResources.getString(StringRes.menu_file_delete))
            .setMessage(item.file.absolutePath)
            .setPositiveButton(StringRes.action_ok) { _, _ ->
                item.file.delete()
                handler.host.loadItems()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
