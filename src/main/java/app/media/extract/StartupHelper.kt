package app.media.extract

import androidx.fragment.app.FragmentActivity
import app.config.AppConfig

/** A screen's start: the remote config is refreshed; callbacks run once the screen's UI is up. */
object StartupHelper {
    fun prepare(activity: FragmentActivity) {
        AppConfig.INSTANCE.loadConfig {}
    }

    fun runWhenReady(activity: FragmentActivity, onReady: () -> Any?) {
        activity.runOnUiThread { onReady() }
    }
}
