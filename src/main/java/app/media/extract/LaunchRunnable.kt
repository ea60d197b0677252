package app.media.extract

import android.app.Activity
import android.content.Intent
import kotlin.jvm.internal.Ref

/** Starts the intent from the activity, on its UI thread; the activity is kept in launched. */
class LaunchRunnable(
    private val launched: Ref.ObjectRef<Activity?>,
    private val activity: Activity,
    private val helper: AppDialogHelper,
    private val context: Activity,
    private val intent: Intent
) : Runnable {
    override fun run() {
        launched.element = activity
        context.startActivity(intent)
    }
}
