package app.media.extract

import android.app.Activity

/** Runs a step on an activity's UI thread. */
object TaskRunner {
    fun run(activity: Activity?, task: () -> Any?) {
        activity?.runOnUiThread { task() }
    }
}
