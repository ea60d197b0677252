package app.download.task

/** A file loader's listener for a load that failed; runs onCompelete all the same. */
class PathLoadListener(val onCompelete: () -> Any?, val path: String) : () -> Unit {
    override fun invoke() {
        onCompelete()
    }
}
