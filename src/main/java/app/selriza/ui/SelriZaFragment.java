/*
 * Builds a list screen whose rows come from HomeItemsLoader and are drawn by one binder per item
 * class. onCreateView inflates the layout, wires the list through setupList and sets the
 * home_video_hidden title. onActivityCreated then sets the relative-time labels, registers a size
 * value per item class, calls super, attaches the binders to the adapter, loads the items and
 * installs a long-click listener. Loading builds the item list and hands it to the activity's UI
 * thread.
 */
package app.selriza.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanmetec.downloader.room.FileEntity;

import app.ad.base.GridNativeAdAdapter;
import app.ad.base.NativeAdAdapter;
import app.video.common.settings.ActionItem;
import app.media.model.DirectoryItem;
import app.media.model.FolderItem;
import app.video.common.settings.CategoryItem;
import app.video.common.settings.SwitchItem;
import app.media.extract.AppResources;
import app.media.extract.DisplayConfig;
import app.media.extract.TimeFormatter;
import app.downloader.DownloaderDelegate;
import app.downloader.IdRes;
import app.downloader.LayoutRes;
import app.downloader.StringRes;
import app.home.BaseListFragment;
import app.download.ui.AdContainerAdapter;
import app.download.ui.AlertButtonAdapter;
import app.download.ui.BaseItem;
import app.download.ui.BaseItemBinder;
import app.download.ui.ColorBarItem;
import app.download.ui.DirectoryAdapter;
import app.download.ui.DividerItem;
import app.download.ui.DividerItemBinder;
import app.download.ui.DownloadTaskViewBinder;
import app.download.ui.FileListAdapter;
import app.download.ui.FolderItemBinder;
import app.download.ui.GridNativeAdBinder;
import app.download.ui.GuideAdapter;
import app.download.ui.GuideItem;
import app.download.ui.HeaderItem;
import app.download.ui.HeaderItemBinder;
import app.video.main.list.item.ListEntryItem;
import app.video.main.list.item.ListEntryBinder;
import app.download.ui.NativeAdBinder;
import app.video.main.list.item.SwitchBinder;
import app.download.dialog.HomeItemsLoader;
import app.video.media.file.FileItem;
import app.video.media.file.FileItemBinder;
import app.video.media.file.CategoryBinder;
import com.liulishuo.okdownload.DownloadTask;
import unnamed.DeferredUiRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.jvm.functions.Function5;

public final class SelriZaFragment extends BaseListFragment {

  public static SelriZaFragment instance;
  public static final InstanceProvider Companion = new InstanceProvider(null);
  public HashMap _$_findViewCache;

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    // Seven relative-time labels are handed to TimeFormatter before any row can be bound, ordered
    // from the newest, time_now, to the oldest, time_days_ago.
    TimeFormatter.INSTANCE.setLabels(
        StringRes.time_now, StringRes.time_an_minute_ago, StringRes.time_minutes_ago,
        StringRes.time_an_hour_ago, StringRes.time_hours_ago, StringRes.time_yesterday,
        StringRes.time_days_ago
    );

    DownloaderDelegate.INSTANCE.checkPendingUrl();

    // These calls run before super.onActivityCreated. The second value is 6 for most classes, and
    // 6 divided by DisplayConfig's span count for FileEntity and grid ads. A span count of 3 gives
    // 2, 2 gives 3, and 4 gives 1 by integer division, while a span count of 0 would throw
    // ArithmeticException.
    registerViewType(DownloadTask.class, 6);
    registerViewType(GuideItem.class, 6);
    registerViewType(FileItem.class, 2);
    registerViewType(FileEntity.class, 6 / DisplayConfig.INSTANCE.getSpanCount());
    registerViewType(GridNativeAdAdapter.class, 6 / DisplayConfig.INSTANCE.getSpanCount());
    registerViewType(NativeAdAdapter.class, 6);
    registerViewType(ColorBarItem.class, 6);
    registerViewType(FolderItem.class, 1);
    registerViewType(CategoryItem.class, 6);
    registerViewType(SwitchItem.class, 1);
    registerViewType(ActionItem.class, 1);

    super.onActivityCreated(savedInstanceState);

    // itemClick is inherited and cast to Function5. If it is null, none of the sixteen binders are
    // registered, including the three below that take no click handler.
    Function5 itemClick = (Function5) this.itemClick;
    if (itemClick != null) {
      getAdapter().register(FileEntity.class, new FileListAdapter(itemClick));
      getAdapter().register(DirectoryItem.class, new DirectoryAdapter(itemClick));
      getAdapter().register(GuideItem.class, new GuideAdapter(itemClick));
      getAdapter().register(FileItem.class, new FileItemBinder(itemClick));
      getAdapter().register(HeaderItem.class, new HeaderItemBinder(itemClick));
      getAdapter().register(ListEntryItem.class, new ListEntryBinder(itemClick));
      getAdapter().register(DownloadTask.class, new DownloadTaskViewBinder(itemClick));
      getAdapter().register(FolderItem.class, new FolderItemBinder(itemClick));
      getAdapter().register(CategoryItem.class, new CategoryBinder(itemClick));
      getAdapter().register(SwitchItem.class , new SwitchBinder(itemClick));
      getAdapter().register(ActionItem.class, new AlertButtonAdapter(itemClick));
      getAdapter().register(GridNativeAdAdapter.class, new GridNativeAdBinder(itemClick));
      getAdapter().register(NativeAdAdapter.class, new NativeAdBinder(itemClick));

      // These three binders take no click handler.
      getAdapter().register(BaseItem.class, new BaseItemBinder());
      getAdapter().register(DividerItem.class, new DividerItemBinder());
      getAdapter().register(ColorBarItem.class, new AdContainerAdapter());
    }

    // Runs after all binders are registered, so each registered item class has a binder when the
    // rows arrive.
    loadVideoList();

    // The long-click listener is installed only after loading has been requested.
    longClick = new ItemClickListener(this);
  }

  @Override public boolean onBackPressedSupport() {
    // pop this fragment through the support delegate
    pop();
    // Returning true marks the back press as handled, so it is not passed any further.
    return true;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    // Inflated with attachToRoot false, because the fragment framework adds the returned view to
    // parent itself.
    View inflated = inflater.inflate(LayoutRes.fragment_video_list, parent, false);
    setupList(inflated);
    TextView title = inflated.findViewById(IdRes.txt_title);
    title.setText(AppResources.INSTANCE.getString(StringRes.home_video_hidden));
    return inflated;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Empties the cached view lookups once the view is gone, so a later view starts with an empty
    // cache.
    _$_clearFindViewByIdCache();
  }

  @Override public void _$_clearFindViewByIdCache() {
    HashMap m = _$_findViewCache;
    if (m != null) m.clear();
  }

  /**
   * Integer.MAX_VALUE means no cap on the item count. A null result or a null getActivity() drops the load
   * without error. Items are posted with runOnUiThread because adapter changes belong on the main
   * thread.
   */
  public final void loadVideoList() {
    // HomeItemsLoader builds the items on the calling thread. Only the hand-off goes through
    // runOnUiThread.
    ArrayList<Object> items = HomeItemsLoader.INSTANCE.buildFolderItems(Integer.MAX_VALUE, "");
    if (items != null) {
      Activity activity = getActivity();
      if (activity != null) {
        // When the caller is already on the main thread, runOnUiThread runs the runnable at once
        // instead of queueing it.
        activity.runOnUiThread(new DeferredUiRunnable(3, items, this));
      }
    }
  }

}
