package app.selriza.ui;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.lanmetec.downloader.video.SpVideoPlayer;

import app.util.FileUtils;
import unnamed.LogMessageSupplier;

/**
 * Only p, q, o and k act; every other callback is empty.
 */
public final class PlayerEventListener implements f2.m.a.v.g {

  @Override
  public void a(String url, Object... objects) {

  }

  public PlayerEventListener(PageVideoFragment pageVideoFragment) {
    this.owner = pageVideoFragment;
  }

  @Override
  public void b(String url, Object... objects) {

  }

  @Override
  public void c(String url, Object... objects) {
 }

  @Override
  public void d(String url, Object... objects) {
  }

  @Override
  public void e(String url, Object... objects) {
  }

  @Override
  public void f(String url, Object... objects) {
  }

  @Override
  public void g(String url, Object... objects) {
  }

  @Override
  public void h(String url, Object... objects) {
  }

  @Override
  public void i(String url, Object... objects) {
  }

  @Override
  public void j(String url, Object... objects) {
  }

  @Override
  public void l(String url, Object... objects) {
  }

  @Override
  public void m(String url, Object... objects) {
  }

  @Override
  public void n(String url, Object... objects) {
  }

  @Override
  public void p(String url, Object... objects) {
    // orientationUtils may still be null. playerInitialized is set in either case.
    OrientationUtils orientationUtils = this.owner.orientationUtils;
    if (orientationUtils != null) orientationUtils.setEnable(true);
    this.owner.playerInitialized = true;
    PageVideoFragment.companion.getLogger().log(new LogMessageSupplier(153, url));
  }

  @Override
  public void q(String url, Object... objects) {
    PageVideoFragment.companion.getLogger().log(new LogMessageSupplier(154, url));
    // Returns to portrait through backToProtVideo when orientationUtils exists.
    OrientationUtils orientationUtils = this.owner.orientationUtils;
    if (orientationUtils != null) orientationUtils.backToProtVideo();
  }

  @Override
  public void o(String url, Object... objects) {
    // Retries at most once. pendingFlag is cleared even when the player is null, so a second error
    // never retries. The retry needs fallbackUrl to pass FileUtils.isUrl.
    PageVideoFragment page = this.owner;
    // retry once with the remote url
    if (page.pendingFlag && FileUtils.isUrl(page.fallbackUrl)) {
      PageVideoFragment page1 = this.owner;
      SpVideoPlayer player = page1.videoPlayer;
      if (player != null) {
        player.setUp(page1.fallbackUrl, false, page1.title);
        player.startPlayLogic();
        // The logged message carries the url that failed, not fallbackUrl.
        PageVideoFragment.companion.getLogger().log(new PlayErrorMessage(this, url));
      }
      this.owner.pendingFlag = false;
    }
  }

  @Override
  public void k(String url, Object... objects) {
    PageVideoFragment.companion.getLogger().log(new LogMessageSupplier(152, url));
  }

  @Override
  public void r(String url, Object... objects) {
  }

  @Override
  public void s(String url, Object... objects) {
  }

  @Override
  public void t(String url, Object... objects) {
  }

  @Override
  public void u(String url, Object... objects) {
  }

  @Override
  public void v(String url, Object... objects) {
  }

  public final PageVideoFragment owner;
}
