/* Stand-in for GSYVideoPlayer (not served by any registry), under the names the app's files use:
 * the player plays through Android's MediaPlayer. */
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public final class GSYVideoManager {
    private GSYVideoManager() {
    }

    /** Leaves window full screen when a player is in it; true when it was. */
    public static boolean backFromWindowFull(Context context) {
        return GSYBaseVideoPlayer.quitWindowFullscreen();
    }
}
