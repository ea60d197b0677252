package app.download.task

/** A file loader's answer: the file is loaded; runs onCompelete. */
class PathLoadedCallback(val onCompelete: () -> Any?, val path: String) : () -> Unit {
    override fun invoke() {
        onCompelete()
    }
}
