/* Stand-in for GSYVideoPlayer (not served by any registry), under the names the app's files use:
 * the player plays through Android's MediaPlayer. */
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoOptionBuilder {
    private String url;
    private String title = "";
    private boolean cacheWithPlay;
    private com.shuyu.gsyvideoplayer.listener.VideoAllCallBack callBack;
    private com.shuyu.gsyvideoplayer.listener.LockClickListener lockClickListener;

    public GSYVideoOptionBuilder setIsTouchWiget(boolean value) {
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean value) {
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean value) {
        return this;
    }

    public GSYVideoOptionBuilder setAutoFullWithSize(boolean value) {
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean value) {
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean value) {
        return this;
    }

    public GSYVideoOptionBuilder setShowPauseCover(boolean value) {
        return this;
    }

    public GSYVideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        this.cacheWithPlay = cacheWithPlay;
        return this;
    }

    public GSYVideoOptionBuilder setVideoTitle(String title) {
        this.title = title;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(com.shuyu.gsyvideoplayer.listener.VideoAllCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public GSYVideoOptionBuilder setLockClickListener(com.shuyu.gsyvideoplayer.listener.LockClickListener listener) {
        this.lockClickListener = listener;
        return this;
    }

    /**
     * Unlike the library's builder, which applies every option it holds, this stub passes on only
     * the callback and, with a url, the url, cache flag and title; the other setters drop their
     * values.
     */
    public void build(StandardGSYVideoPlayer player) {
        if (player == null) {
            return;
        }
        player.setVideoAllCallBack(callBack);
        if (url != null) {
            player.setUp(url, cacheWithPlay, title);
        }
    }
}
