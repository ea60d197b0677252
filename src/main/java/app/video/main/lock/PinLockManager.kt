package app.video.main.lock

import android.app.Activity
import android.content.Context
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.config.AppConfig
import app.media.extract.EventLogger
import unnamed.DialogClickListener2

/**
 * The app's PIN lock: a PIN of four or more digits kept in the app's preferences. show() sets one
 * when there is none, else offers to delete or reset it; the listener hears every change.
 */
object PinLockManager {
    private const val KEY_PIN = "pin_code"

    @JvmStatic
    val logger = EventLogger("pin_lock")

    private var onChanged: () -> Any? = {}

    @JvmStatic
    fun setListener(listener: () -> Any?) {
        onChanged = listener
    }

    @JvmStatic
    fun getOnChanged(): () -> Any? = onChanged

    @JvmStatic
    fun isLocked(context: Context): Boolean =
        !AppConfig.INSTANCE.getPreferences().getString(KEY_PIN, "").isNullOrEmpty()

    @JvmStatic
    fun show(activity: Activity) {
        if (isLocked(activity)) {
            AlertDialog.Builder(activity)
                .setItems(arrayOf("Delete PIN", "Reset PIN"), DialogClickListener2(9, activity))
                .show()
        } else {
            resetPin(activity)
        }
    }

    /**
     * With a PIN set, hides the screen and asks for it: the right PIN shows the screen, a wrong
     * one says so and asks again, and back leaves the screen.
     */
    @JvmStatic
    fun ask(activity: Activity) {
        val content = activity.findViewById<View>(android.R.id.content)!!
        if (!isLocked(activity) || content.visibility == View.INVISIBLE) {
            return
        }
        content.visibility = View.INVISIBLE
        val input = EditText(activity)
        input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        val dialog = AlertDialog.Builder(activity)
            .setTitle("PIN")
            .setView(input)
            .setPositiveButton(android.R.string.ok, null)
            .setOnCancelListener { activity.finish() }
            .show()
        dialog.setCanceledOnTouchOutside(false)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            if (input.text.toString() == AppConfig.INSTANCE.getPreferences().getString(KEY_PIN, "")) {
                content.visibility = View.VISIBLE
                dialog.dismiss()
            } else {
                Toast.makeText(activity, "Wrong PIN", Toast.LENGTH_SHORT).show()
                input.text.clear()
            }
        }
    }

    @JvmStatic
    fun deletePin(activity: Activity) {
        AppConfig.INSTANCE.getPreferences().edit().remove(KEY_PIN).apply()
    }

    /** Asks for a new PIN; four or more digits are kept. */
    @JvmStatic
    fun resetPin(activity: Activity) {
        val input = EditText(activity)
        input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        AlertDialog.Builder(activity)
            .setTitle("PIN")
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val pin = input.text.toString()
                if (pin.length >= 4) {
                    AppConfig.INSTANCE.getPreferences().edit().putString(KEY_PIN, pin).apply()
                }
                onChanged()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
