package app.media.extract

import android.content.DialogInterface
import android.widget.EditText
import kotlin.jvm.internal.Ref

/** The OK button of an input dialog: hands the typed text to onDone. */
class InputConfirmListener(
    private val edit: Ref.ObjectRef<EditText?>,
    private val text: String?,
    private val title: String,
    private val positiveTitle: String,
    private val onDone: (String) -> Unit
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        onDone(edit.element?.text?.toString() ?: "")
    }
}
