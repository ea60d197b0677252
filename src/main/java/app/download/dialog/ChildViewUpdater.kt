/*
 * Relabels and rewires a row of number buttons inside a container and marks the currently chosen
 * number. Every child must be a TextView. Every button gets a NumberClickListener, which calls
 * back into updateButtons after a pick.
 */
package app.download.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.media.extract.AppResources
import app.downloader.StringRes

class ChildViewUpdater(
    dialog: DownloadDialogBuilder,
    editText: EditText,
    private val container: ViewGroup
) : (Int) -> Unit {
    /**
     * This lets the updater be passed as a plain (Int) -> Unit callback.
     */
    override fun invoke(i: Int) {
        updateButtons(i)
    }

    fun updateButtons(supNumber: Int) {
        for (i in 0 until container.childCount) {
            val view = container.getChildAt(i)
            with(view as TextView) {
                // index 0 is shown as the automatic choice
                text = i.toString().replace(
                    "0",
                    AppResources.s(StringRes.dlg_download_auto)
                )
                // For example, with supNumber 2, only button 2 is disabled and the others stay
                // clickable.
                isEnabled = i != supNumber
                setOnClickListener(NumberClickListener(this@ChildViewUpdater, i, supNumber))
            }
        }
    }

}
