package app.download.dialog

/** The number of connections a new download uses, chosen in its dialog; 0 lets the downloader choose. */
object NumberPicker {
    @Volatile
    private var count = 0

    @JvmStatic
    fun set(value: Int) {
        count = value
    }

    @JvmStatic
    fun get(): Int = count
}
