package app.media.extract

/** The app-wide services made at start, kept for the life of the process. */
object ServiceRegistry {
    private val services = ArrayList<Any>()

    fun register(service: Any) {
        services.add(service)
    }
}
