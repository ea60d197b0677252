package app.media.extract

import android.widget.Toast

/** Short messages to the user. */
object MessageHelper {
    fun show(message: String) {
        Toast.makeText(AppResources.getContext(), message, Toast.LENGTH_SHORT).show()
    }
}
