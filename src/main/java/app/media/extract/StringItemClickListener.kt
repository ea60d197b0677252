package app.media.extract

import android.app.Activity
import android.content.DialogInterface

/** A tap on a row of an items dialog: hands its position to onClick. */
class StringItemClickListener(
    private val helper: AppDialogHelper,
    private val items: Array<out CharSequence>,
    private val onClick: (Int) -> Any?,
    private val activity: Activity
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        onClick(which)
    }
}
