/* Stand-in for GSYVideoPlayer (not served by any registry), under the names the app's files use:
 * the player plays through Android's MediaPlayer. */
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;

/** The controls: a back button at the top left and a full-screen button at the bottom right. */
public abstract class GSYVideoControlView extends GSYVideoView {
    private final ImageView backButton;
    private final ImageView fullscreenButton;

    public GSYVideoControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backButton = control(context, Color.WHITE, Gravity.TOP | Gravity.START);
        fullscreenButton = control(context, Color.LTGRAY, Gravity.BOTTOM | Gravity.END);
    }

    private ImageView control(Context context, int color, int gravity) {
        ImageView view = new ImageView(context);
        view.setBackgroundColor(color);
        int size = (int) (32 * context.getResources().getDisplayMetrics().density);
        addView(view, new LayoutParams(size, size, gravity));
        return view;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }
}
