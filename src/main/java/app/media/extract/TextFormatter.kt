/*
 * Divides by 1024 until the value is below 1024 or the unit is TB. For example, 1536 gives 1.5 KB.
 */
package app.media.extract

/** Sizes for people: 512 B, 1.5 KB, 2.3 MB, 1.1 GB. */
object TextFormatter {
    fun format(bytes: Long): String {
        if (bytes < 1024) return "$bytes B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = bytes / 1024.0
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(java.util.Locale.US, "%.1f %s", value, units[unit])
    }
}
