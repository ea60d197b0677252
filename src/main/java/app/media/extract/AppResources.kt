/*
 * Looks up strings, colours, dimensions and drawables through the application context held by the
 * app config, so each lookup needs that config's app to be set. Colours can be faded by an alpha
 * factor, and drawables tinted with a colour resource and bounded to a size. The forms that take
 * the object and a mask call the same instance methods with some arguments replaced by defaults.
 */
package app.media.extract

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.config.AppConfig

/**
 * The app's resources: strings, colours, sizes and drawables, a drawable tinted with a colour
 * resource and sized when a size is given. The static forms with a mask are the defaulting
 * forms: each mask bit leaves that argument at its default.
 */
object AppResources {
    @JvmStatic
    fun getContext(): Context = AppConfig.INSTANCE.app.applicationContext

    @JvmStatic
    fun getString(id: Int): String = getContext().getString(id)

    @JvmStatic
    fun s(id: Int): String = getString(id)

    @JvmStatic
    @JvmOverloads
    fun getColor(id: Int, alpha: Float = 1f): Int {
        // Below 1, the factor scales only the alpha channel. An opaque colour (255) at 0.5 gets
        // (255 × 0.5).toInt() = 127. At 1 or above, the colour comes back unchanged.
        val color = ContextCompat.getColor(getContext(), id)
        return if (alpha >= 1f) color else Color.argb((Color.alpha(color) * alpha).toInt(),
            Color.red(color), Color.green(color), Color.blue(color))
    }

    /**
     * With mask bit 2 set, the colour comes back unfaded whatever alpha was passed.
     */
    @JvmStatic
    fun getColor(resources: AppResources, id: Int, alpha: Float, mask: Int): Int =
        resources.getColor(id, if (mask and 2 != 0) 1f else alpha)

    @JvmStatic
    fun color(id: Int): Int = getColor(id)

    @JvmStatic
    @JvmOverloads
    fun getDrawable(id: Int, tint: Int = 0, width: Int = 0, height: Int = 0): Drawable {
        // mutate gives this drawable its own state, so the tint and bounds below don't reach other
        // drawables loaded from the same resource. A missing drawable makes !! throw.
        var drawable = ContextCompat.getDrawable(getContext(), id)!!.mutate()
        // tint is a colour resource id looked up through getColor, and 0 means no tint.
        if (tint != 0) {
            drawable = DrawableCompat.wrap(drawable)
            DrawableCompat.setTint(drawable, getColor(tint))
        }
        // A width or height of 0 or less falls back to the drawable's own size in that direction.
        drawable.setBounds(0, 0, if (width > 0) width else drawable.intrinsicWidth,
            if (height > 0) height else drawable.intrinsicHeight)
        return drawable
    }

    @JvmStatic
    fun getDrawable(resources: AppResources, id: Int, tint: Int, mask: Int): Drawable =
        resources.getDrawable(id, if (mask and 2 != 0) 0 else tint)

    @JvmStatic
    fun `getDrawable$default`(resources: AppResources, id: Int, tint: Int, mask: Int): Drawable =
        getDrawable(resources, id, tint, mask)

    /**
     * Bits 2, 4 and 8 reset tint, width and height to 0, which getDrawable reads as no tint and
     * intrinsic size.
     */
    @JvmStatic
    fun getDrawable(resources: AppResources, id: Int, tint: Int, width: Int, height: Int, mask: Int): Drawable =
        resources.getDrawable(id, if (mask and 2 != 0) 0 else tint, if (mask and 4 != 0) 0 else width,
            if (mask and 8 != 0) 0 else height)

    @JvmStatic
    fun getTintedDrawable(resources: AppResources, id: Int, tint: Int, width: Int, height: Int, mask: Int): Drawable =
        getDrawable(resources, id, tint, width, height, mask)

    @JvmStatic
    fun `tintedDrawable$default`(resources: AppResources, id: Int, tint: Int, width: Int, height: Int, mask: Int): Drawable =
        getDrawable(resources, id, tint, width, height, mask)

    /** dp in pixels. */
    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().resources.displayMetrics)

    /** The size of a small icon. */
    fun getDimen(): Float = dp(24f)

    fun getDimension(): Float = getDimen()

    fun getDimension(id: Int): Float = getContext().resources.getDimension(id)

    fun getDimensionSize(id: Int): Int = getContext().resources.getDimensionPixelSize(id)

    /**
     * Gives the dimension in pixels as an unrounded float, unlike getDimensionSize, which gives a
     * whole pixel size.
     */
    @JvmStatic
    fun toPx(id: Int): Number = getDimension(id)

    /** The message when no app can open an intent. */
    val activityNotFound: String
        get() = getString(app.video.main.R.string.activity_not_found)

    /**
     * Converts through the screen density: at density 2, 8 dp gives 16 px.
     */
    @JvmStatic
    fun margin(): Number = dp(8f)

    @JvmStatic
    fun padding(): Number = dp(16f)
}
