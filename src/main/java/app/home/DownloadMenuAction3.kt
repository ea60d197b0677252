/*
 * Shows a file's details in a message dialog: its absolute path on one line and its short-form
 * size on the next. It does nothing if the host has no activity or the helper returns no dialog.
 */
package app.home

import android.text.format.Formatter
import android.view.View
import app.downloader.StringRes
import app.media.extract.AppDialogHelper
import app.media.extract.AppResources
import app.video.media.file.FileItem

/** The menu's details for a file on the device: its path and size. */
class DownloadMenuAction3(
    private val handler: ItemActionHandler,
    private val item: FileItem,
    private val position: Int,
    private val view: View
) : () -> Unit {
    override fun invoke() {
        val activity = handler.host.activity ?: return
        // The safe call skips show when showMessageDialog gives null.
        AppDialogHelper().showMessageDialog(activity, AppResources.getString(StringRes.menu_file_path),
            item.file.absolutePath + "\n" + Formatter.formatShortFileSize(activity, item.file.length()))?.show()
    }
}
