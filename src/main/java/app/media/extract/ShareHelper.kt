package app.media.extract

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/** Shares a file with the app the user picks; with no app to take it, startActivity throws. */
object ShareHelper {
    fun shareFile(activity: Activity?, path: String) {
        val context = activity ?: return
        val uri = FileProvider.getUriForFile(context, context.packageName + ".files", File(path))
        val intent = Intent(Intent.ACTION_SEND)
            .setType("video/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
