package app.media.extract

import android.content.res.Resources

/** The file grid's column count: 2 on a narrow screen, 3 from 400dp wide. */
object DisplayConfig {
    @JvmStatic
    fun gridColumns(): Int = if (Resources.getSystem().configuration.screenWidthDp >= 400) 3 else 2

    fun getColumnCount(): Int = gridColumns()

    fun getSpanCount(): Int = gridColumns()
}
