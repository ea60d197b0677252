/*
 * Home screen list fragment that assembles a mixed list of settings entries, downloads, recent
 * files, ad bars and local directories, and binds item classes to view binders. onActivityCreated
 * registers view types and binders, then calls loadItems. If the downloader has started, loadItems
 * hands a HomeLoader to a new thread; otherwise it parks the loader in pendingAction until
 * releasePending runs it. fetchDirectories and DirectoryListHandler fill directoryItems, and
 * ListRefresher appends them to items once both the directories and the downloader are ready. The
 * clipboard listener added in onActivityCreated is removed in onDestroy.
 */
package app.home;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanmetec.downloader.room.FileEntity;

import com.liulishuo.okdownload.DownloadTask;
import app.ad.base.AdBar;
import app.ad.base.GridNativeAdAdapter;
import app.ad.base.NativeAdAdapter;
import app.video.common.settings.ActionItem;
import app.video.common.settings.CategoryItem;
import app.media.model.DirectoryItem;
import app.media.model.FolderItem;
import app.video.common.settings.SwitchItem;
import app.media.extract.AppResources;
import app.video.common.util.ClipboardHelper;
import app.media.extract.DisplayConfig;
import app.media.extract.TimeFormatter;
import app.video.main.AppServices;
import app.downloader.DownloaderDelegate;
import app.downloader.FileLoadHandler;
import app.downloader.BannerAd;
import app.video.main.LocalDirectoryLoader;
import app.video.main.R;
import app.download.ui.AdContainerAdapter;
import app.download.ui.AlertButtonAdapter;
import app.download.ui.BaseItem;
import app.download.ui.BaseItemBinder;
import app.download.ui.ColorBarItem;
import app.download.ui.DirectoryAdapter;
import app.download.ui.DividerItemBinder;
import app.download.ui.DividerItem;
import app.download.ui.DownloadTaskViewBinder;
import app.download.ui.FileListAdapter;
import app.download.ui.FolderItemBinder;
import app.download.ui.GridNativeAdBinder;
import app.download.ui.GuideAdapter;
import app.download.ui.GuideItem;
import app.download.ui.HeaderItemBinder;
import app.download.ui.HeaderItem;
import app.video.main.list.item.ListEntryBinder;
import app.video.main.list.item.ListEntryItem;
import app.download.ui.NativeAdBinder;
import app.video.main.list.item.SwitchBinder;
import app.video.main.lock.PinLockManager;
import app.download.task.TaskRegistry;
import app.video.media.file.CategoryBinder;
import app.video.media.file.FileItem;
import app.video.media.file.FileItemBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DebugLogSupplier;
import unnamed.ItemHolderGetter;
import unnamed.KindedAction;
import unnamed.LogMessageSupplier;
import unnamed.EmptyAction;
import unnamed.StatusClickListener;
import unnamed.UiTaskRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Ref;

public final class HomeFragment extends BaseListFragment {

    /**
     * Backing map for _$_clearFindViewByIdCache; it stays null unless something assigns it, and
     * the clear call allows for that.
     */
    public HashMap viewCache;
    /**
     * Set by HomeLoader to the list size after the default items and the optional ad bar, before
     * downloading items are appended.
     */
    public int pageCount;
    public int fileCount;
    /**
     * Ad bar that HomeLoader adds when VIP mode is off; refreshSelectedItem looks it up in items
     * to redraw its row.
     */
    public ColorBarItem selectedItem;
    /**
     * Its checked value is set from PinLockManager's locked state in onActivityCreated.
     */
    public final SwitchItem pinLockerItem = new SwitchItem("pin_locker", false, R.drawable.ic_del_lock, R.drawable.ic_add_lock);
    public final ActionItem shareItem = new ActionItem(R.drawable.ic_share, "cfg_share", false);
    public final ActionItem serviceItem = new ActionItem(R.drawable.ic_services, "cfg_service", true);
    public final ActionItem feedbackItem = new ActionItem(R.drawable.ic_feedback, "cfg_feed", false);
    public final ActionItem videoGuideItem = new ActionItem(R.drawable.ic_guide, "cfg_video_guide", true);

    /**
     * Directory rows, each followed by a DividerItem. DirectoryListHandler fills them,
     * ListRefresher copies them into items, and fetchDirectories treats a non-empty list as a
     * cache.
     */
    public List<Object> directoryItems = new ArrayList<>();
    /**
     * Each loadItems call made before the downloader starts replaces this, so only the latest
     * deferred load runs.
     */
    public Function0<Unit> pendingAction = EmptyAction.zeroInstance;
    /**
     * Registered with the clipboard in onActivityCreated and removed in onDestroy, so this one
     * instance must be kept for the removal to match.
     */
    public final ClipboardManager.OnPrimaryClipChangedListener clipListener = new ClipboardChangeListener(this);

    /**
     * Wraps the ad bar in a ColorBarItem, appends it to datas and returns it. A colorRes of zero
     * or below leaves the item's own color in place.
     */
    public final ColorBarItem addItem(AdBar ad, int colorRes, List<Object> datas) {
        ColorBarItem item = new ColorBarItem(ad);
        if (colorRes > 0) {
            item.colorRes = colorRes;
        }
        datas.add(item);
        return item;
    }

    /**
     * Replaces the base list setup; onCreateView calls the base version explicitly before this
     * one.
     */
    @Override
    public void setupList(View view) {
        ImageView hideButton = view.findViewById(R.id.btn_hide);
        hideButton.setImageDrawable(AppResources.getDrawable$default(AppResources.INSTANCE, R.drawable.btn_hide, 0, 2));
        hideButton.setOnClickListener(StatusClickListener.oneInstance);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Each call refreshes the parser and creates a fresh HomeLoader; the downloader's started flag
     * decides whether the loader runs now or later.
     */
    @Override
    public void loadItems() {
        AppServices.INSTANCE.getLogger().log(DebugLogSupplier.loadAllRun);
        DownloaderDelegate.INSTANCE.refreshParser();
        // The loader is held in a Ref.ObjectRef so that either the runnable or the deferred action
        // can reach it.
        Ref.ObjectRef refresh = new Ref.ObjectRef<>();
        refresh.element = new HomeLoader(this);
        if (DownloaderDelegate.INSTANCE.isStarted()) {
            new Thread(new UiTaskRunnable(6, refresh)).start();
            this.eventLogger.log(DebugLogSupplier.loadAllResume);
        } else {
            // Not started yet: releasePending invokes this action later, after calling
            // resetStarted.
            this.pendingAction = new DeferredLoadAction(refresh);
            this.eventLogger.log(DebugLogSupplier.loadSetting);
        }
    }

    public final void updateCount(int count) {
    }

    /**
     * Cached directories are returned and appended to the list at once. Otherwise the load handler
     * is installed first. A loader that is still loading only logs here, and with no activity
     * from getActivity() no load starts. The returned list may therefore still be empty, to be filled later
     * by DirectoryListHandler.
     */
    public final List<Object> fetchDirectories() {
        ListRefresher refresher = new ListRefresher(this);
        List<Object> directories;
        // Cached directories are reused, but refreshIfNeeded still appends them only after the
        // downloader has started.
        if (!this.directoryItems.isEmpty()) {
            directories = this.directoryItems;
            refresher.refreshIfNeeded();
            this.eventLogger.log(DebugLogSupplier.loadLocalDone);
        } else {
            this.eventLogger.log(DebugLogSupplier.loadLocalStart);
            LocalDirectoryLoader cached = AppServices.INSTANCE.getLocalLoader();
            cached.onComplete = new DirectoryListHandler(this, refresher);
            androidx.fragment.app.FragmentActivity activity = this.getActivity();
            if (cached.loading) {
                cached.logger.log(DebugLogSupplier.loadLocalCachedNotify);
            } else if (activity != null) {
                cached.logger.log(new BannerAd(cached, activity));
                cached.startLoading();
                cached.loadFiles(activity, new FileLoadHandler(cached, activity));
            }
            directories = this.directoryItems;
            // If directoryItems is still empty here, this call appends nothing;
            // DirectoryListHandler calls refreshIfNeeded again once the directories arrive.
            refresher.refreshIfNeeded();
            this.eventLogger.log(DebugLogSupplier.loadLocalDoneNotify);
        }
        return directories;
    }

    /**
     * Appends a tutorial header, one guide step and a divider. HomeLoader calls this only when
     * there are no downloading or recent items and the guide flag is set.
     */
    public final void addTutorialItems(ArrayList<Object> result) {
        result.add(new HeaderItem(AppResources.INSTANCE.getString(R.string.home_video_download_tutorial)));
        result.add(new GuideItem("1", AppResources.INSTANCE.getString(R.string.home_video_tutorial_1), R.drawable.download_guide));
        result.add(new DividerItem());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The fragment provider and the time labels are set before any item is bound.
        DownloaderDelegate.INSTANCE.setFragmentProvider(new ItemHolderGetter(1, this));
        TimeFormatter.INSTANCE.setLabels(R.string.time_now, R.string.time_an_minute_ago, R.string.time_minutes_ago, R.string.time_an_hour_ago, R.string.time_hours_ago, R.string.time_yesterday, R.string.time_days_ago);
        DownloaderDelegate.INSTANCE.checkPendingUrl();
        registerViewType(DownloadTask.class, 6);
        registerViewType(GuideItem.class, 6);
        registerViewType(FileItem.class, 2);
        // FileEntity and grid native ads get 6 divided by the column count using integer division,
        // so 3 columns give 2 and 4 columns give 1; the other classes get fixed values.
        registerViewType(FileEntity.class, 6 / DisplayConfig.INSTANCE.getColumnCount());
        registerViewType(GridNativeAdAdapter.class, 6 / DisplayConfig.INSTANCE.getColumnCount());
        registerViewType(NativeAdAdapter.class, 6);
        registerViewType(ColorBarItem.class, 6);
        registerViewType(FolderItem.class, 1);
        registerViewType(CategoryItem.class, 6);
        registerViewType(SwitchItem.class, 1);
        registerViewType(ActionItem.class, 1);
        PinLockManager.INSTANCE.setListener(new KindedAction(13, this));
        // longClick is assigned before super.onActivityCreated runs, and the binders below use
        // whatever itemClick holds after it returns.
        this.longClick = new ItemActionHandler(this);
        super.onActivityCreated(savedInstanceState);
        Function5 clickListener = (Function5) this.itemClick;
        // With no itemClick callback, none of the binders below are registered.
        if (clickListener != null) {
            this.getAdapter().register(FileEntity.class, new FileListAdapter(clickListener));
            this.getAdapter().register(DirectoryItem.class, new DirectoryAdapter(clickListener));
            this.getAdapter().register(GuideItem.class, new GuideAdapter(clickListener));
            this.getAdapter().register(FileItem.class, new FileItemBinder(clickListener));
            this.getAdapter().register(HeaderItem.class, new HeaderItemBinder(clickListener));
            this.getAdapter().register(ListEntryItem.class, new ListEntryBinder(clickListener));
            this.getAdapter().register(DownloadTask.class, new DownloadTaskViewBinder(clickListener));
            this.getAdapter().register(FolderItem.class, new FolderItemBinder(clickListener));
            this.getAdapter().register(CategoryItem.class, new CategoryBinder(clickListener));
            this.getAdapter().register(SwitchItem.class, new SwitchBinder(clickListener));
            this.getAdapter().register(ActionItem.class, new AlertButtonAdapter(clickListener));
            this.getAdapter().register(GridNativeAdAdapter.class, new GridNativeAdBinder(clickListener));
            this.getAdapter().register(NativeAdAdapter.class, new NativeAdBinder(clickListener));
            // The BaseItem, DividerItem and ColorBarItem binders take no click callback.
            this.getAdapter().register(BaseItem.class, new BaseItemBinder());
            this.getAdapter().register(DividerItem.class, new DividerItemBinder());
            this.getAdapter().register(ColorBarItem.class, new AdContainerAdapter());
        }
        androidx.fragment.app.FragmentActivity activity = this.getActivity();
        if (activity != null) {
            // The pin lock state is read only when an activity is attached; without one,
            // pinLockerItem keeps its earlier value.
            Ref.BooleanRef hasClip = new Ref.BooleanRef();
            hasClip.element = PinLockManager.INSTANCE.isLocked((Context) activity);
            this.eventLogger.log(new LogMessageSupplier(78, hasClip));
            SwitchItem pinLockerItem = this.pinLockerItem;
            pinLockerItem.checkedDelegate.setValue(pinLockerItem, SwitchItem.$$delegatedProperties[0], Boolean.valueOf(hasClip.element));
        }
        // A copied link reloads the list; onDestroy removes the listener again.
        ClipboardManager clipboard = ClipboardHelper.INSTANCE.getManager();
        if (clipboard != null) {
            clipboard.addPrimaryClipChangedListener(this.clipListener);
        }
        // The list is loaded only after the binders and the clipboard listener are in place, and
        // refreshSelectedItem runs last.
        this.loadItems();
        TaskRegistry.INSTANCE.bindAdapter(this.getAdapter(), new KindedAction(14, this));
        this.refreshSelectedItem();
    }

    public final void refreshSelectedItem() {
        ColorBarItem selected = this.selectedItem;
        if (selected != null) {
            Ref.IntRef index = new Ref.IntRef();
            // Looks the ad bar up in items but checks the bound adapter's list size. With index 5
            // and an adapter of 5 items, only the failure is logged; a missing item gives -1 and
            // is also just logged.
            index.element = this.items.indexOf(selected);
            if (index.element >= 0 && this.getAdapter().getItems().size() > index.element) {
                this.eventLogger.log(new LogMessageSupplier(83, index));
                this.getAdapter().notifyItemChanged(index.element);
            } else {
                this.eventLogger.log(new LogMessageSupplier(84, index));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // The base list setup runs first, then this class's override adds the hide button.
        super.setupList(view);
        this.setupList(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache after the base class has torn down the view.
        this._$_clearFindViewByIdCache();
    }

    @Override
    public void onPause() {
        super.onPause();
        DownloaderDelegate.INSTANCE.removeHomeTopMargin();
    }

    @Override
    public boolean onBackPressedSupport() {
        androidx.fragment.app.FragmentActivity activity = this.getActivity();
        if (activity != null) {
            this.eventLogger.log(new LogMessageSupplier(82, activity));
        }
        // While the parser is showing and the list's scroll offset is above 2, back scrolls to the
        // top, reloads the list and is consumed.
        if (DownloaderDelegate.INSTANCE.isParserShowing() && this.getList().computeVerticalScrollOffset() > 2) {
            this.getList().scrollToPosition(0);
            this.loadItems();
            return true;
        }
        // Otherwise the base handler runs, and false is returned whatever that handler decided.
        super.onBackPressedSupport();
        return false;
    }

    @Override
    public void releasePending() {
        // Clears the loading state and calls resetStarted before running the parked loader.
        this.loadingState.clear();
        DownloaderDelegate.INSTANCE.resetStarted();
        this.pendingAction.invoke();
        // Replacing the action after invoking it keeps a second releasePending call from running
        // the same loader again.
        this.pendingAction = EmptyAction.oneInstance;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ClipboardManager it = ClipboardHelper.INSTANCE.getManager();
        if (it != null) {
            it.removePrimaryClipChangedListener(this.clipListener);
        }
    }

    // Applies the default color and list for the arguments flagged in mask.
    public static ColorBarItem addItem$default(HomeFragment fragment, AdBar bar, int colorRes, List datas, int mask) {
        // HomeLoader passes mask 2. Since 2 & 2 is nonzero, the color becomes
        // colorAccentBackground; since 2 & 4 is zero, the caller's list is kept instead of items.
        return fragment.addItem(bar, (mask & 2) != 0 ? R.color.colorAccentBackground : colorRes, (mask & 4) != 0 ? fragment.items : datas);
    }
}
