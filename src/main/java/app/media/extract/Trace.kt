package app.media.extract

import android.util.Log

/** Whether the app traces its ad SDK: on when debug logging is on for the tag "Trace". */
object Trace {
    @JvmStatic
    fun isEnabled(): Boolean = Log.isLoggable("Trace", Log.DEBUG)
}
