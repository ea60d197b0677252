package app.media.extract

/**
 * The app's analytics: events with their parameters, and the shared loggers. Events go to the
 * log, as there is no analytics service in this build.
 */
object Analytics {
    @JvmField
    val TaskRunner = EventLogger("task_runner")

    @JvmField
    val logger = EventLogger("analytics")

    fun log(message: () -> Any?) = logger.log(message)

    fun logEvent(name: String, params: Map<String, *>, timed: Boolean) = logger.logEvent(name, params, timed)

    fun logEvent(name: String, vararg params: Pair<String, String>) = logEvent(name, mapOf(*params), false)

    fun track(name: String, vararg params: Pair<String, String>) =
        logEvent(name, params.associate { it.first to it.second }, false)

    /** track(name, value, timed = false): mask bit 4 leaves timed at false. */
    @JvmStatic
    fun trackDefault(analytics: Analytics, name: String, value: String?, timed: Boolean, mask: Int) =
        analytics.logEvent(name, if (value == null) emptyMap<String, String>() else mapOf("value" to value),
            (mask and 4) == 0 && timed)
}
