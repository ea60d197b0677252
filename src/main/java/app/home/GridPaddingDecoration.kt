/*
 * Leaves every item with zero offsets. For each LinearLayout with id grid_padding, it sets the
 * first child's gravity from the view's tag and the grid's column count, then logs the choice.
 */
package app.home

import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.downloader.IdRes
import app.media.extract.Analytics
import app.media.extract.DisplayConfig
import kotlin.jvm.internal.Ref

class GridPaddingDecoration: RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        val lp = view.layoutParams as RecyclerView.LayoutParams
        lp.viewLayoutPosition

        // Every item gets an empty rect, so this decoration never changes spacing.
        outRect.set(0, 0, 0, 0)

        if (view is LinearLayout) {
            val layout = view as LinearLayout
            if (layout.id == IdRes.grid_padding) {
                val orientation = Ref.ObjectRef<String>()
                orientation.element = view.tag?.toString() ?: ""
                var gravity: Int = Gravity.CENTER
                // With 2 columns, tag "0" goes right and "1" goes left. Otherwise "0" goes right,
                // "1" stays centered and "2" goes left. Any other tag, or a null tag read as "",
                // keeps CENTER.
                if (DisplayConfig.gridColumns() == 2) {
                    when (orientation.element) {
                        "0" -> {
                            gravity = Gravity.RIGHT
                        }
                        "1" -> {
                            gravity = Gravity.LEFT
                        }
                    }
                } else {
                    when (orientation.element) {
                        "0" -> {
                            gravity = Gravity.RIGHT
                        }
                        "1" -> {
                            // stays centered
                        }
                        "2" -> {
                            gravity = Gravity.LEFT
                        }
                    }
                }
                Analytics.log {
                    "tag=${orientation.element} gravity=$gravity"
                }
                // The layout needs at least one child whose params are LinearLayout.LayoutParams,
                // otherwise this throws.
                val inner = layout.getChildAt(0)
                val innrederProperties = inner.layoutParams as LinearLayout.LayoutParams
                innrederProperties.gravity = gravity
            }
        }
    }
}
