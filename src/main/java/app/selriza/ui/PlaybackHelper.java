/*
 * Prepares playback by writing the source uri, fallback url, title and retry flag onto the shared
 * PageVideoFragment.instance. playLocalFile and playFile each start by launching a GlobalScope
 * coroutine for the entity. playFile then goes through play, which also opens the page from the
 * HomeFragment that DownloaderDelegate provides. playRemote stores a destroy callback and plays a
 * url with no local file. playLocalFile only fills fields and opens nothing.
 */
package app.selriza.ui;

import me.yokeyword.fragmentation.SupportFragment;
import android.net.Uri;

import com.lanmetec.downloader.room.FileEntity;

import app.util.FileUtils;
import app.media.extract.EventLogger;
import app.downloader.DownloaderDelegate;
import app.home.HomeFragment;

import java.io.File;

import kotlinx.coroutines.GlobalScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Fills PageVideoFragment.instance with url, fallbackUrl, title and retryFromLink before playback.
 */
public final class PlaybackHelper {

  public PlaybackHelper(DefaultConstructorMarker marker) {
  }

  public final EventLogger getLogger() {
    return PageVideoFragment.logger;
  }

  public void playLocalFile(final FileEntity fileEntity) {
    FileUtils.launch(GlobalScope.INSTANCE, null, null, new ViewEntityCoroutine(fileEntity, null), 3, null);

    String localPath = FileUtils.getPath(fileEntity);
    File localFile = new File(localPath);
    String uri = localFile.exists() ? Uri.fromFile(localFile).toString() : "";

    getLogger().log("view", "local file=" + localFile + " uri:" + uri);

    // PageVideoFragment.instance must be set before this method or play runs, because it is
    // dereferenced directly.
    PageVideoFragment videoFragment = PageVideoFragment.instance;
    videoFragment.url = uri;
    String url = fileEntity.getUrl();
    videoFragment.fallbackUrl = url != null ? url : "";
    String filename = fileEntity.getFilename();
    // The title here comes from getFilename, while playFile passes getTitle.
    videoFragment.title = filename != null ? filename : "";

    videoFragment.retryFromLink = false;
  }

  public void playFile(final FileEntity fileEntity, boolean retryFromLink) {
    FileUtils.launch(GlobalScope.INSTANCE, null, null, new InflateEntityCoroutine(fileEntity, null), 3, null);
    String localPath = FileUtils.getPath(fileEntity);
    String url = fileEntity.getUrl();
    String title = fileEntity.getTitle();
    fileEntity.getCover();
    PageVideoFragment.companion.play(localPath, url, title, retryFromLink);
  }

  public void play(String localPath, String url, String title, boolean retryFromLink) {
    // localPath may be null, as playRemote passes it, and this gives an empty url.
    File localFile = null != localPath ? new File(localPath) : null;
    String uri = (null != localFile && localFile.exists())
        ? Uri.fromFile(localFile).toString() : "";

    getLogger().log("view", "local file=" + localPath + " uri:" + uri + " remote=" + url);

    PageVideoFragment videoFragment = PageVideoFragment.instance;
    videoFragment.url = uri;
    videoFragment.fallbackUrl = url != null ? url : "";
    videoFragment.title = title != null ? title : "";
    videoFragment.retryFromLink = retryFromLink;

    Function0<HomeFragment> fragmentProvider = DownloaderDelegate.INSTANCE.getFragmentProvider();
    // Without a provider or a HomeFragment, the fields are still set but the page is not opened.
    if (null != fragmentProvider) {
      SupportFragment homeFragment = fragmentProvider.invoke();
      if (null != homeFragment) homeFragment.start(videoFragment);
    }
  }

  public void playRemote(String url, String title, Function0<Unit> onDone) {
    // The callback is stored before play runs, so it is already in place when the page opens.
    PageVideoFragment.onDestroyCallback = () -> {
      onDone.invoke();
      return kotlin.Unit.INSTANCE;
    };
    play(null, url, title, false);
  }

}
