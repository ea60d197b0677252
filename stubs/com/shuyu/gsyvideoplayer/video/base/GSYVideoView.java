/* Stand-in for GSYVideoPlayer (not served by any registry), under the names the app's files use:
 * the player plays through Android's MediaPlayer. */
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/** Plays its URL through a MediaPlayer onto a SurfaceView and reports to the callback. */
public abstract class GSYVideoView extends FrameLayout implements SurfaceHolder.Callback {
    protected String url;
    protected String title = "";
    protected com.shuyu.gsyvideoplayer.listener.VideoAllCallBack callBack;
    protected MediaPlayer mediaPlayer;
    private boolean prepared;
    private final SurfaceView surface;

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setVideoAllCallBack(com.shuyu.gsyvideoplayer.listener.VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The cacheWithPlay argument is ignored here, so nothing is cached, unlike GSYVideoPlayer,
     * which caches the stream while it plays when it is true.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title == null ? "" : title;
        return true;
    }

    /**
     * Only onPrepared and onPlayError ever reach the callback in this stub, whereas GSYVideoPlayer
     * also reports other events, such as the start of preparing and the end of playback.
     */
    public void startPlayLogic() {
        release();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            player.setOnPreparedListener(mp -> {
                prepared = true;
                mp.start();
                if (callBack != null) {
                    callBack.onPrepared(url, title, this);
                }
            });
            player.setOnErrorListener((mp, what, extra) -> {
                if (callBack != null) {
                    callBack.onPlayError(url, title, this);
                }
                return true;
            });
            player.setDataSource(getContext(), android.net.Uri.parse(url));
            if (surface.getHolder().getSurface() != null && surface.getHolder().getSurface().isValid()) {
                player.setDisplay(surface.getHolder());
            }
            player.prepareAsync();
        } catch (Exception e) {
            // reported later, as the player reports its errors
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                if (callBack != null) {
                    callBack.onPlayError(url, title, this);
                }
            });
        }
    }

    public void onVideoPause() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void onVideoResume() {
        // before it is prepared, the player starts by itself once prepared
        if (mediaPlayer != null && prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            prepared = false;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }
}
