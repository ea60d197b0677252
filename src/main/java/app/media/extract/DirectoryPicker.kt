/*
 * Shows a list dialog of the Downloads folder and its visible subfolders and hands the chosen path
 * to onPicked.
 */
package app.media.extract

import android.app.Activity
import android.os.Environment
import androidx.appcompat.app.AlertDialog
import java.io.File

/** Picks a download folder among the folders of the device's Downloads folder, or Downloads itself. */
object DirectoryPicker {
    fun pick(activity: Activity?, onPicked: (String) -> Any?) {
        // With no activity, nothing is shown.
        val context = activity ?: return
        val root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // If the folder can't be listed, only Downloads is offered. Downloads is always first, so
        // which indexes folders directly.
        val folders = listOf(root) + (root.listFiles { file: File -> file.isDirectory && !file.isHidden }
            ?.sortedBy { it.name } ?: emptyList())
        AlertDialog.Builder(context)
            .setItems(folders.map { it.path }.toTypedArray()) { _, which -> onPicked(folders[which].path) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
