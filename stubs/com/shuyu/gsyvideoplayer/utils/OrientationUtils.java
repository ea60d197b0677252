/* Stand-in for GSYVideoPlayer (not served by any registry), under the names the app's files use:
 * the player plays through Android's MediaPlayer. */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/** Turns the activity between portrait (isLand 0) and landscape (1) on request. */
public class OrientationUtils {
    private Activity activity;
    private final GSYBaseVideoPlayer player;
    private int isLand;
    private boolean enable = true;
    private boolean isPause;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        this.activity = activity;
        this.player = player;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getIsLand() {
        return isLand;
    }

    public void setIsPause(boolean isPause) {
        this.isPause = isPause;
    }

    public void resolveByClick() {
        setLand(isLand == 0 ? 1 : 0);
    }

    public void backToProtVideo() {
        if (isLand > 0) {
            setLand(0);
        }
    }

    public void releaseListener() {
        activity = null;
    }

    private void setLand(int land) {
        isLand = land;
        if (activity != null) {
            activity.setRequestedOrientation(land == 0 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
}
