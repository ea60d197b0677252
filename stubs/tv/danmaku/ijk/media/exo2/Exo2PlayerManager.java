/* Stand-in for GSYVideoPlayer (not served by any registry), under the names the app's files use:
 * the player plays through Android's MediaPlayer. */
package tv.danmaku.ijk.media.exo2;

/** GSY's Exo2 play manager; the stand-in always plays through MediaPlayer. */
public class Exo2PlayerManager {
}
