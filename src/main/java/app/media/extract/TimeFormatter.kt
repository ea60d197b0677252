package app.media.extract

import android.text.format.DateUtils

/** Relative times ("just now", "3 minutes ago", "yesterday") with the texts each screen sets. */
object TimeFormatter {
    private var labels = IntArray(0)

    /** Now, a minute ago, minutes ago, an hour ago, hours ago, yesterday, days ago. */
    fun setLabels(now: Int, aMinute: Int, minutes: Int, anHour: Int, hours: Int, yesterday: Int, days: Int) {
        labels = intArrayOf(now, aMinute, minutes, anHour, hours, yesterday, days)
    }

    fun formatTime(time: Long): CharSequence {
        val elapsed = System.currentTimeMillis() - time
        if (labels.size < 7) return DateUtils.getRelativeTimeSpanString(time)
        val minutes = elapsed / DateUtils.MINUTE_IN_MILLIS
        val hours = elapsed / DateUtils.HOUR_IN_MILLIS
        val days = elapsed / DateUtils.DAY_IN_MILLIS
        return when {
            minutes < 1 -> AppResources.getString(labels[0])
            minutes < 2 -> AppResources.getString(labels[1])
            hours < 1 -> AppResources.getContext().getString(labels[2], minutes)
            hours < 2 -> AppResources.getString(labels[3])
            days < 1 -> AppResources.getContext().getString(labels[4], hours)
            days < 2 -> AppResources.getString(labels[5])
            else -> AppResources.getContext().getString(labels[6], days)
        }
    }
}
