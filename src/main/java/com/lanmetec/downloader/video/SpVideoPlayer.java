/*
 * Adds nothing to the standard GSY player; its single constructor passes the context and
 * attributes through so the player can be inflated from XML.
 */
package com.lanmetec.downloader.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** The video page's player, inflated from activity_video. */
public class SpVideoPlayer extends StandardGSYVideoPlayer {
    public SpVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
