/*
 * Stores the number that a clicked button shows, then redraws the buttons around the stored value.
 */
package app.download.dialog

import android.view.View
import android.widget.TextView

class NumberClickListener(
    private val owner: ChildViewUpdater,
    i: Int,
    preCheck: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val v = (view as TextView).text.toString()
        // A single-character label is parsed as a digit, and any longer label stores 0.
        val number = if (v.length < 2) {
            v.toInt()
        } else {
            0
        }
        NumberPicker.set(number)
        owner.updateButtons(NumberPicker.get())
    }
}
