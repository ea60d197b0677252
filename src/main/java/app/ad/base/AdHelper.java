/*
 * Builds ad containers and formats padded labels, and holds one logger shared by all users.
 * wrapWithCloseButton empties the host view group and nests two new FrameLayouts in it, an outer
 * frame and an inner content frame. It also creates a close ImageView that starts hidden, with a
 * click handler tied to the outer frame and the close callback. A layout listener on the content
 * frame receives the close view and the outer frame, and the content frame is returned for the
 * caller to fill with the ad view.
 */
package app.ad.base;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.media.extract.EventLogger;
import unnamed.ClickHandler;
import unnamed.LayoutShiftListener;
import unnamed.TaskLogSupplier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class AdHelper {
    public static final AdHelper INSTANCE = new AdHelper();
    public static EventLogger logger = new EventLogger("AdHelper");

    /**
     * Returns the inner frame, not vgIn; callers must add their ad view to the returned frame.
     */
    public final ViewGroup wrapWithCloseButton(ViewGroup vgIn, Function0 onClose, boolean wrapContent) {
        // Any views already in vgIn are discarded, so calling this again on the same host replaces
        // the previous wrapper instead of stacking a second one.
        vgIn.removeAllViews();
        Context ctx = vgIn.getContext();
        FrameLayout frameLayout = new FrameLayout(ctx);
        // The width is held in a Ref.IntRef so the same value object can be passed to the log
        // supplier below and read back for the layout params.
        Ref.IntRef lp = new Ref.IntRef();
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT and -1 is MATCH_PARENT, so wrapContent=false
        // stretches the outer frame across the host; the height is always WRAP_CONTENT.
        lp.element = wrapContent ? -2 : -1;
        logger.log(new TaskLogSupplier(0, lp, wrapContent));
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(lp.element, -2));
        FrameLayout content = new FrameLayout(vgIn.getContext());
        ImageView close = new ImageView(vgIn.getContext());
        close.setOnClickListener(new ClickHandler(2, frameLayout, onClose));
        // The drawable is resolved by name at runtime; getIdentifier returns 0 when no drawable of
        // that name exists in the app package.
        close.setImageResource(ctx.getResources().getIdentifier("btn_banner_close", "drawable", ctx.getPackageName()));
        // 8 is View.GONE, so the close button takes no space until something changes its
        // visibility.
        close.setVisibility(8);
        vgIn.addView(frameLayout);
        frameLayout.addView(content);
        content.addOnLayoutChangeListener(new LayoutShiftListener(0, close, frameLayout));
        return content;
    }

    /**
     * Appends underscores until value reaches width characters, e.g. ("ab", 5) gives "ab___"; a
     * value already at or beyond width comes back unchanged and is never truncated.
     */
    public final String padWithUnderscores(String value, int width) {
        int padding = width - value.length();
        for (int n = 0; n < padding; n++) {
            value = value + "_";
        }
        return value;
    }

    public final EventLogger getLogger() {
        return logger;
    }
}
