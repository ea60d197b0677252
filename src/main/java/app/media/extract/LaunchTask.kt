package app.media.extract

import android.app.Activity
import android.content.Intent

/** The log line of an intent a dialog helper launches. */
class LaunchTask(val helper: AppDialogHelper, val activity: Activity, val intent: Intent) : () -> String {
    override fun invoke() = "launch $intent from ${activity.localClassName}"
}
