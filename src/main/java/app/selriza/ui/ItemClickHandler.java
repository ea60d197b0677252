/*
 * Logs each click on the video page's list, then acts on the item by its type. Ads open a
 * full-screen ad. The clear-all header opens a list dialog whose pick goes to ClearHistoryConfirm.
 * A short-pressed bookmark is tracked and its url is handed to DownloaderDelegate, and a
 * long-pressed folder becomes a bookmark. Every other item reaches the last branch, which plays a
 * FileEntity through PlaybackHelper and rebuilds the player, and expands or collapses a
 * DirectoryItem in place in the page's items and adapter.
 */
package app.selriza.ui;

import android.app.Dialog;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.lanmetec.downloader.room.FileEntity;

import app.util.FileUtils;
import app.ad.base.AdManager;
import app.ad.base.GridNativeAdAdapter;
import app.ad.base.NativeAdAdapter;
import app.media.model.BookmarkItem;
import app.media.model.DirectoryItem;
import app.media.model.FolderItem;
import app.media.extract.Analytics;
import app.media.extract.AppDialogHelper;
import app.media.extract.AppResources;
import app.downloader.DownloaderDelegate;
import app.downloader.DrawableRes;
import app.downloader.StringRes;
import app.download.ui.HeaderItem;
import unnamed.LogMessageSupplier;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;

public final class ItemClickHandler extends Lambda implements Function5 {

  public ItemClickHandler(PageVideoFragment pageVideoFragment) {
    super(5);
    this.owner = pageVideoFragment;
  }

  /**
   * longClick must be a non-null Boolean and position a Number, since both are cast and unboxed
   * without checks. A long-pressed BookmarkItem or a short-pressed FolderItem skips its own branch
   * and falls through to the last one.
   */
  @Override
  public Object invoke(Object viewHolder, Object item, Object view, Object position, Object longClick) {
    this.owner.eventLogger.log(new LogMessageSupplier(155, item));
    if ((item instanceof GridNativeAdAdapter) || (item instanceof NativeAdAdapter)) {
      AdManager.showCpFull$default(AdManager.INSTANCE, 0L, 1);
    } else if (item instanceof HeaderItem) {
      // Headers with any other icon do nothing on click.
      if (((HeaderItem) item).iconRes == DrawableRes.ic_clear_all) {
        AppDialogHelper appDialogHelper = new AppDialogHelper();
        appDialogHelper.fullScreen = true;
        Dialog stringItemsDialog = appDialogHelper.showStringItemsDialog(this.owner.getActivity(), new ClearHistoryConfirm(this),
            AppResources.INSTANCE.getString(StringRes.dlg_clear_all_history));
        if (stringItemsDialog != null) {
          stringItemsDialog.show();
        }
      }
    } else if ((item instanceof BookmarkItem) && !((Boolean) longClick).booleanValue()) {
      BookmarkItem bookmark = (BookmarkItem) item;
      Analytics.INSTANCE.track("view_book_mark", new Pair("host", FileUtils.getHost(bookmark.getUrl())), new Pair("url", bookmark.getUrl()));
      DownloaderDelegate.INSTANCE.onUrlReceived(bookmark.getUrl());
    } else if ((item instanceof FolderItem) && ((Boolean) longClick).booleanValue()) {
      FolderItem folder = (FolderItem) item;
      DownloaderDelegate.INSTANCE.addBookMark(folder.getTitle(), folder.getUrl());
    } else {
      // FileEntity items play only when getActivity() returns non-null.
      if ((item instanceof FileEntity) && this.owner.getActivity() != null) {
        // This clears retryFromLink, so a playback error here is never retried.
        PageVideoFragment.companion.playLocalFile((FileEntity) item);
        // The old player's current view is released before setupPlayer builds the new one. By this
        // point playLocalFile has already written the new url, fallbackUrl and title onto
        // PageVideoFragment.instance.
        if (this.owner.videoPlayer != null) {
          PageVideoFragment.companion.getLogger().log(new ClickLogMessage(this, item));
          GSYBaseVideoPlayer videoPlayer = this.owner.videoPlayer;
          if (videoPlayer != null) {
            GSYVideoView currentPlayer = videoPlayer.getCurrentPlayer();
            if (currentPlayer != null) {
              currentPlayer.release();
            }
          }
        }
        this.owner.setupPlayer();
      }
      // This is not an else-if, so the check runs after the FileEntity check on the same item.
      if (item instanceof DirectoryItem) {
        DirectoryItem directory = (DirectoryItem) item;
        // collapse the directory when its children are shown, otherwise expand it
        if (!directory.children.isEmpty()) {
          // Expansion is decided from list contents, not the expanded flag: the directory is
          // expanded when its own first child sits right after it, as the same file may stand in
          // another section too. At position 4 with 3 children, rows 5 to 7 are inserted or
          // removed.
          int next = ((Number) position).intValue() + 1;
          if (next < this.owner.items.size() && this.owner.items.get(next) == directory.children.get(0)) {
            // Removing this range assumes that every child still follows the directory in order.
            // If fewer rows remain after the directory, subList throws IndexOutOfBoundsException.
            this.owner.items.subList(next, next + directory.children.size()).clear();
            directory.expanded = false;
            this.owner.getAdapter().notifyItemRangeRemoved(((Number) position).intValue() + 1, directory.children.size());
          } else {
            directory.expanded = true;
            // The children pass through assignIndexLabels before insertion, and the inserted range
            // is reported using the children count.
            this.owner.items.addAll(((Number) position).intValue() + 1, this.owner.assignIndexLabels(directory.children));
            this.owner.getAdapter().notifyItemRangeInserted(((Number) position).intValue() + 1,
                directory.children.size());
          }
          // Rebinds the directory row itself so it shows the changed expanded flag. A directory
          // with no children changes nothing and sends no notification.
          this.owner.getAdapter().notifyItemChanged(((Number) position).intValue());
        }
      }
    }
    return Unit.INSTANCE;
  }

  public final PageVideoFragment owner;
}
