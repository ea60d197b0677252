/* Stand-in for GSYVideoPlayer (not served by any registry), under the names the app's files use:
 * the player plays through Android's MediaPlayer. */
package com.shuyu.gsyvideoplayer.listener;

/** GSY's LockClickListener: the app's listener declares no member of it. */
public interface LockClickListener {
}
