package app.media.extract

import android.content.DialogInterface

/** The cancel button of an input dialog: closes it. */
object InputCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
