/* Stand-in for GSYVideoPlayer (not served by any registry), under the names the app's files use:
 * the player plays through Android's MediaPlayer. */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/** Window full screen stretches the player over its parent and hides its siblings. */
public abstract class GSYBaseVideoPlayer extends GSYVideoControlView {
    private static GSYBaseVideoPlayer windowFull;
    private int[] normalSize;

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYVideoView getCurrentPlayer() {
        return this;
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils utils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else {
            quitWindowFullscreen();
        }
    }

    /**
     * The library adds a new full-screen player to the window and returns it; this stub instead
     * stretches this view to match its parent, returns itself and ignores both hide flags.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean hideActionBar, boolean hideStatusBar) {
        if (windowFull != this) {
            quitWindowFullscreen();
            ViewGroup.LayoutParams params = getLayoutParams();
            if (params != null) {
                normalSize = new int[] {params.width, params.height};
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                setLayoutParams(params);
            }
            windowFull = this;
        }
        return this;
    }

    /** Leaves window full screen; true when a player was in it. */
    public static boolean quitWindowFullscreen() {
        GSYBaseVideoPlayer player = windowFull;
        if (player == null) {
            return false;
        }
        windowFull = null;
        ViewGroup.LayoutParams params = player.getLayoutParams();
        if (player.normalSize != null && params != null) {
            params.width = player.normalSize[0];
            params.height = player.normalSize[1];
            player.setLayoutParams(params);
        }
        if (player.callBack != null) {
            player.callBack.onQuitFullscreen(player.url, player.title, player);
        }
        return true;
    }
}
