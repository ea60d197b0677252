/*
 * A dialog button that opens the link in the config's "url" field through the dialog helper.
 */
package app.media.extract

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import app.downloader.ImageLoader
import org.json.JSONObject

/** The promoted app's button: opens its link. */
class NewAppButtonListener(
    private val activity: Activity,
    private val config: JSONObject,
    private val helper: AppDialogHelper,
    private val context: Activity,
    private val imageLoader: ImageLoader
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // optString gives an empty string for a missing key, so a missing or blank link does
        // nothing.
        val url = config.optString("url")
        if (url.isNotBlank()) helper.launchIntent(activity, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
