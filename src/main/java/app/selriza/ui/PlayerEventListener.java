/*
 * Feeds player events back into the owning page's state. onPrepared writes the page's
 * playerInitialized flag. onPlayError reads and writes retryFromLink, and also reads fallbackUrl,
 * title and videoPlayer, which PlaybackHelper fills before playback, to switch the player to the
 * remote url.
 */
package app.selriza.ui;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.lanmetec.downloader.video.SpVideoPlayer;

import app.util.FileUtils;
import unnamed.LogMessageSupplier;

/**
 * Only onPrepared, onQuitFullscreen, onPlayError and onClickStop act; every other callback is empty.
 */
public final class PlayerEventListener implements com.shuyu.gsyvideoplayer.listener.VideoAllCallBack {

  @Override
  public void onAutoComplete(String url, Object... objects) {

  }

  public PlayerEventListener(PageVideoFragment pageVideoFragment) {
    this.owner = pageVideoFragment;
  }

  @Override
  public void onClickBlank(String url, Object... objects) {

  }

  @Override
  public void onClickBlankFullscreen(String url, Object... objects) {
 }

  @Override
  public void onClickResume(String url, Object... objects) {
  }

  @Override
  public void onClickResumeFullscreen(String url, Object... objects) {
  }

  @Override
  public void onClickSeekbar(String url, Object... objects) {
  }

  @Override
  public void onClickSeekbarFullscreen(String url, Object... objects) {
  }

  @Override
  public void onClickStartError(String url, Object... objects) {
  }

  @Override
  public void onClickStartIcon(String url, Object... objects) {
  }

  @Override
  public void onClickStartThumb(String url, Object... objects) {
  }

  @Override
  public void onClickStopFullscreen(String url, Object... objects) {
  }

  @Override
  public void onEnterFullscreen(String url, Object... objects) {
  }

  @Override
  public void onEnterSmallWidget(String url, Object... objects) {
  }

  @Override
  public void onPrepared(String url, Object... objects) {
    OrientationUtils orientationUtils = this.owner.orientationUtils;
    // orientationUtils may be null. When it exists, rotation handling is enabled only once a
    // source is prepared.
    if (orientationUtils != null) orientationUtils.setEnable(true);
    // Set here and not cleared by any callback in this listener.
    this.owner.playerInitialized = true;
    PageVideoFragment.companion.getLogger().log(new LogMessageSupplier(153, url));
  }

  @Override
  public void onQuitFullscreen(String url, Object... objects) {
    PageVideoFragment.companion.getLogger().log(new LogMessageSupplier(154, url));
    OrientationUtils orientationUtils = this.owner.orientationUtils;
    // Skipped when orientationUtils is null, which leaves the orientation as it is.
    if (orientationUtils != null) orientationUtils.backToProtVideo();
  }

  @Override
  public void onPlayError(String url, Object... objects) {
    // Retries at most once. retryFromLink is cleared even when the player is null, so a second error
    // never retries. The retry needs fallbackUrl to pass FileUtils.isUrl.
    PageVideoFragment page = this.owner;
    // retry once with the remote url
    if (page.retryFromLink && FileUtils.isUrl(page.fallbackUrl)) {
      SpVideoPlayer player = page.videoPlayer;
      if (player != null) {
        player.setUp(page.fallbackUrl, false, page.title);
        player.startPlayLogic();
        // The logged url is the one that failed, not fallbackUrl.
        PageVideoFragment.companion.getLogger().log(new PlayErrorMessage(this, url));
      }
      this.owner.retryFromLink = false;
    }
  }

  @Override
  public void onClickStop(String url, Object... objects) {
    PageVideoFragment.companion.getLogger().log(new LogMessageSupplier(152, url));
  }

  @Override
  public void onQuitSmallWidget(String url, Object... objects) {
  }

  @Override
  public void onStartPrepared(String url, Object... objects) {
  }

  @Override
  public void onTouchScreenSeekLight(String url, Object... objects) {
  }

  @Override
  public void onTouchScreenSeekPosition(String url, Object... objects) {
  }

  @Override
  public void onTouchScreenSeekVolume(String url, Object... objects) {
  }

  /**
   * The page that onPrepared, onQuitFullscreen and onPlayError read and write.
   */
  public final PageVideoFragment owner;
}
