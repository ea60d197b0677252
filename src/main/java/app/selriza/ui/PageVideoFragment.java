/*
 * Plays one video in a GSY player above a list whose rows are bound by item type. The static block
 * picks the Exo2 play manager and render type for all players and creates the shared instance.
 * onActivityCreated builds OrientationUtils and the player from views that onCreateView found. It
 * then goes fullscreen, builds and starts the player from url, fallbackUrl and title, and
 * registers one binder per item type, all sharing a single click function. onPause, onResume and
 * onConfigurationChanged pass events on to the current player and share isPaused, and onDestroy
 * clears the fullscreen flag and releases the player.
 */
package app.selriza.ui;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.lanmetec.downloader.room.FileEntity;
import com.lanmetec.downloader.video.SpVideoPlayer;

import app.ad.base.AdManager;
import app.ad.base.GridNativeAdAdapter;
import app.ad.base.NativeAdAdapter;
import app.video.media.file.FileItem;
import app.video.media.file.FileItemBinder;
import app.video.media.file.CategoryBinder;
import com.liulishuo.okdownload.DownloadTask;
import app.download.ui.AdContainerAdapter;
import app.download.ui.AlertButtonAdapter;
import app.download.ui.BaseItem;
import app.download.ui.BaseItemBinder;
import app.video.main.list.item.ListEntryItem;
import app.video.main.list.item.ListEntryBinder;
import app.download.ui.ColorBarItem;
import app.download.ui.DirectoryAdapter;
import app.download.ui.DividerItem;
import app.download.ui.DividerItemBinder;
import app.download.ui.DownloadTaskViewBinder;
import app.download.ui.FileListNoAdAdapter;
import app.download.ui.FolderItemBinder;
import app.video.main.list.item.SwitchBinder;
import app.download.ui.GridNativeAdBinder;
import app.download.ui.GuideAdapter;
import app.download.ui.GuideItem;
import app.download.ui.HeaderItem;
import app.download.ui.HeaderItemBinder;
import app.download.ui.NativeAdBinder;
import app.downloader.DownloaderDelegate;
import app.downloader.IdRes;
import app.downloader.LayoutRes;
import app.downloader.StringRes;
import app.home.BaseListFragment;
import app.media.extract.DisplayConfig;
import app.media.extract.EventLogger;
import app.media.extract.TimeFormatter;
import app.video.common.settings.ActionItem;
import app.media.model.DirectoryItem;
import app.media.model.FolderItem;
import app.video.common.settings.SwitchItem;
import app.video.common.settings.CategoryItem;
import app.util.FileUtils;
import app.util.ScreenHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

import unnamed.LogMessageSupplier;
import unnamed.EmptyAction;
import unnamed.ViewClickHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import kotlin.text.StringsKt;

/**
 * Video page with a GSY player above a list of mixed items. Window, orientation and player state
 * are set up in onActivityCreated and torn down in onDestroy.
 */
public final class PageVideoFragment extends BaseListFragment {

	/**
	 * ItemClickListener calls playFile on this helper to play a tapped file.
	 */
	public static final PlaybackHelper companion = new PlaybackHelper(null);
	public static PageVideoFragment instance;
	public static Function0<Unit> onDestroyCallback;
	/**
	 * One logger, tagged PageVideo, serves every instance and every lifecycle message.
	 */
	public static EventLogger logger;
	/**
	 * Found in onCreateView and null until then, which is why every use is null-checked.
	 */
	public SpVideoPlayer videoPlayer;
	/**
	 * Gates both passing configuration changes to the player and releasing the player in
	 * onDestroy.
	 */
	public boolean playerInitialized;
	/**
	 * Set in onPause and cleared in onResume; while it is true, configuration changes are not
	 * passed to the player.
	 */
	public boolean isPaused;
	/**
	 * Created in onActivityCreated and null before that, so isPortrait reports false until then.
	 */
	public OrientationUtils orientationUtils;
	public boolean retryFromLink;
	/**
	 * Visible in portrait and gone in landscape, toggled in onConfigurationChanged.
	 */
	public ViewGroup adsContainer;
	public HashMap cache;
	/**
	 * setupPlayer plays url when it is not blank, otherwise fallbackUrl; all three strings start
	 * empty, so if neither URL is set, the builder gets no URL.
	 */
	public String url = "";
	public String title = "";
	public String fallbackUrl = "";

	static {
		PageVideoFragment fragment = new PageVideoFragment();
		// These settings apply to GSY players globally and are made once, when the class loads.
		PlayerFactory.setPlayManager(Exo2PlayerManager.class);
		GSYVideoType.setRenderType(1);
		instance = fragment;
		// The first no-op runs on the first onDestroy, which then swaps in the second for later destroys.
		onDestroyCallback = EmptyAction.zeroInstance;
		logger = new EventLogger("PageVideo");
	}

	public PageVideoFragment() {
		new ArrayList();
	}

	/**
	 * Tags each file entity with its column, the index modulo the column count, stored as a string
	 * in var2. The index counts every item, not only files: with 3 columns and a list of header,
	 * file, file, the two files get "1" and "2". The column count must not be zero, or the modulo
	 * throws.
	 */
	public final List<Object> assignIndexLabels(List<Object> files) {
		int index = 0;

		for (int size = files.size(); index < size; ++index) {
			Object item = files.get(index);
			if (item instanceof FileEntity) {
				((FileEntity) item).setVar2(String.valueOf(index % DisplayConfig.INSTANCE.getColumnCount()));
			}
		}

		// The list, with its files tagged in place, is passed through FileUtils.toList.
		return FileUtils.toList((Object) files);
	}

	@Override
	public void _$_clearFindViewByIdCache() {
		HashMap viewCache = this.cache;
		if (viewCache != null) {
			viewCache.clear();
		}

	}

	public final String getUrl() {
		return this.url;
	}

	/**
	 * Portrait means OrientationUtils exists and getIsLand() returns 0, so with no
	 * OrientationUtils the page counts as landscape.
	 */
	public final boolean isPortrait() {
		OrientationUtils utils = this.orientationUtils;
		boolean portrait;
		if (utils != null && utils.getIsLand() == 0) {
			portrait = true;
		} else {
			portrait = false;
		}

		return portrait;
	}

	@Override
	public void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
		ScreenHelper.getInstance().attach(this).apply();
		Activity activity = this.getActivity();
		if (activity != null) {
			// 1024 is the window fullscreen flag; onDestroy clears it again.
			activity.getWindow().setFlags(1024, 1024);
		}

		// Needs the videoPlayer found in onCreateView, so onCreateView must have run first.
		this.orientationUtils = new OrientationUtils(this.getActivity(), this.videoPlayer);
		OrientationUtils utils = this.orientationUtils;
		if (utils != null) {
			utils.setEnable(false);
		}

		AdManager.INSTANCE.countEvent(2);
		this.setupPlayer();
		TimeFormatter.INSTANCE.setLabels(StringRes.time_now, StringRes.time_an_minute_ago, StringRes.time_minutes_ago,
				StringRes.time_an_hour_ago, StringRes.time_hours_ago, StringRes.time_yesterday, StringRes.time_days_ago);
		DownloaderDelegate.INSTANCE.checkPendingUrl();
		this.registerViewType(DownloadTask.class, 6);
		this.registerViewType(GuideItem.class, 6);
		this.registerViewType(FileItem.class, 2);
		// For files and grid ads, the second value is 6 divided by the column count: 3 with 2
		// columns, and 1 with 4, because integer division drops the remainder.
		this.registerViewType(FileEntity.class, 6 / DisplayConfig.INSTANCE.getColumnCount());
		this.registerViewType(GridNativeAdAdapter.class, 6 / DisplayConfig.INSTANCE.getColumnCount());
		this.registerViewType(NativeAdAdapter.class, 6);
		this.registerViewType(ColorBarItem.class, 6);
		this.registerViewType(FolderItem.class, 1);
		this.registerViewType(CategoryItem.class, 6);
		this.registerViewType(SwitchItem.class, 1);
		this.registerViewType(ActionItem.class, 1);
		this.longClick = new ItemClickHandler(this);
		// Binders are registered only when itemClick is set, and each one gets the same function,
		// so every row type reports its clicks to one place.
		Function5 click = (Function5) this.itemClick;
		if (click != null) {
			this.getAdapter().register(FileEntity.class, new FileListNoAdAdapter(click));
			this.getAdapter().register(DirectoryItem.class, new DirectoryAdapter(click));
			this.getAdapter().register(GuideItem.class, new GuideAdapter(click));
			this.getAdapter().register(FileItem.class, new FileItemBinder(click));
			this.getAdapter().register(HeaderItem.class, new HeaderItemBinder(click));
			this.getAdapter().register(BaseItem.class, new BaseItemBinder(click));
			this.getAdapter().register(DownloadTask.class, new DownloadTaskViewBinder(click));
			this.getAdapter().register(FolderItem.class, new FolderItemBinder(click));
			this.getAdapter().register(CategoryItem.class, new CategoryBinder(click));
			this.getAdapter().register(SwitchItem.class, new SwitchBinder(click));
			this.getAdapter().register(ActionItem.class, new AlertButtonAdapter(click));
			this.getAdapter().register(GridNativeAdAdapter.class, new GridNativeAdBinder(click));
			this.getAdapter().register(NativeAdAdapter.class, new NativeAdBinder(click));
			this.getAdapter().register(ListEntryItem.class, new ListEntryBinder(click));
			// Divider and color-bar rows get binders without the click function, so these rows
			// report no clicks.
			this.getAdapter().register(DividerItem.class, new DividerItemBinder());
			this.getAdapter().register(ColorBarItem.class, new AdContainerAdapter());
		}

		(new ClearListAction(this)).invoke();
	}

	@Override
	public boolean onBackPressedSupport() {
		// Orientation is read before backToProtVideo, which can change it, so the decision uses
		// the state at the moment of the press.
		boolean portrait = this.isPortrait();
		logger.log(new LogMessageSupplier(145, this));
		OrientationUtils utils = this.orientationUtils;
		if (utils != null) {
			utils.backToProtVideo();
		}

		// Every path returns true, so the press is always consumed: in landscape nothing more
		// happens, and in portrait the player's full-window exit is tried before the page is
		// popped.
		if (portrait && GSYVideoManager.backFromWindowFull(this.getContext())) {
			return true;
		} else if (!portrait) {
			return true;
		} else {
			// pops this fragment through the fragment delegate
			this.pop();
			return true;
		}
	}

	@Override
	public void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);
		if (this.playerInitialized) {
			if (!this.isPaused) {
				GSYBaseVideoPlayer player = this.videoPlayer;
				if (player != null) {
					player.onConfigurationChanged(this.getActivity(), configuration, this.orientationUtils, true, true);
				}
			}
		}

		ViewGroup container = this.adsContainer;
		if (container != null) {
			int visibility;
			// 0 and 8 are View.VISIBLE and View.GONE, so ads show only in portrait; with no
			// OrientationUtils, isPortrait is false and the ads are hidden.
			if (this.isPortrait()) {
				visibility = 0;
			} else {
				visibility = 8;
			}

			container.setVisibility(visibility);
		}

		logger.log(new LogMessageSupplier(146, this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
		// Inflated without attaching to the parent, which the fragment manager does; setupList
		// prepares the list before the ads container and the player are looked up.
		View view = inflater.inflate(LayoutRes.activity_video, group, false);
		this.setupList(view);
		this.adsContainer = (ViewGroup) view.findViewById(IdRes.contain_ads);
		this.videoPlayer = (SpVideoPlayer) view.findViewById(IdRes.video_player);
		logger.log(new LogMessageSupplier(147, this));
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		ScreenHelper.getInstance().attach(this).apply();
		Activity activity = this.getActivity();
		if (activity != null) {
			activity.getWindow().clearFlags(1024);
		}

		logger.log(new LogMessageSupplier(148, this));
		// The current player is released only if playback was initialized, while the orientation
		// listener is released in every case.
		if (this.playerInitialized) {
			GSYBaseVideoPlayer player = this.videoPlayer;
			if (player != null) {
				GSYVideoView currentPlayer = player.getCurrentPlayer();
				if (currentPlayer != null) {
					currentPlayer.release();
				}
			}
		}

		OrientationUtils utils = this.orientationUtils;
		if (utils != null) {
			utils.releaseListener();
		}

		// The callback fires once, then a no-op replaces it so a later destroy won't repeat it.
		onDestroyCallback.invoke();
		onDestroyCallback = EmptyAction.oneInstance;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		this._$_clearFindViewByIdCache();
	}

	@Override
	public void onPause() {
		// The player is paused before super.onPause, and in onResume it is resumed before
		// super.onResume; isPaused then blocks configuration changes from reaching the player
		// until the next onResume.
		GSYBaseVideoPlayer player = this.videoPlayer;
		if (player != null) {
			GSYVideoView currentPlayer = player.getCurrentPlayer();
			if (currentPlayer != null) {
				currentPlayer.onVideoPause();
			}
		}

		super.onPause();
		this.isPaused = true;
		OrientationUtils utils = this.orientationUtils;
		if (utils != null) {
			utils.setIsPause(true);
		}

		logger.log(new LogMessageSupplier(149, this));
	}

	@Override
	public void onResume() {
		GSYBaseVideoPlayer player = this.videoPlayer;
		if (player != null) {
			GSYVideoView currentPlayer = player.getCurrentPlayer();
			if (currentPlayer != null) {
				currentPlayer.onVideoResume();
			}
		}

		super.onResume();
		this.isPaused = false;
		logger.log(new LogMessageSupplier(150, this));
	}

	/**
	 * Runs the same ClearListAction that ends onActivityCreated.
	 */
	public final void runPendingAction() {
		(new ClearListAction(this)).invoke();
	}

	/**
	 * Called from onActivityCreated; if videoPlayer is null, the button handlers are skipped and
	 * playback does not start.
	 */
	public final void setupPlayer() {
		GSYVideoOptionBuilder builder = new GSYVideoOptionBuilder().setIsTouchWiget(true).setRotateViewAuto(false).setLockLand(false)
				.setAutoFullWithSize(true).setShowFullAnimation(false).setNeedLockFull(true).setShowPauseCover(false);
		// prefer the main url, otherwise the fallback one
		if (!StringsKt.isBlank(this.url)) {
			builder.setUrl(this.url);
		} else if (!StringsKt.isBlank(this.fallbackUrl)) {
			builder.setUrl(this.fallbackUrl);
		}

		// Caching while playing is off, and PlayerEventListener and PlayerLockListener receive
		// this page's player events and lock clicks.
		builder.setCacheWithPlay(false).setVideoTitle(this.title).setVideoAllCallBack(new PlayerEventListener(this))
				.setLockClickListener(new PlayerLockListener(this)).build((StandardGSYVideoPlayer) this.videoPlayer);
		GSYVideoControlView controlView = this.videoPlayer;
		if (controlView != null) {
			ImageView backButton = controlView.getBackButton();
			if (backButton != null) {
				// The back and fullscreen buttons get handlers bound to this page, each wired only
				// when both the player and the button exist.
				backButton.setOnClickListener(new ViewClickHandler(9, this));
			}
		}

		controlView = this.videoPlayer;
		if (controlView != null) {
			ImageView fullscreenButton = controlView.getFullscreenButton();
			if (fullscreenButton != null) {
				fullscreenButton.setOnClickListener(new ViewClickHandler(10, this));
			}
		}

		StandardGSYVideoPlayer player = this.videoPlayer;
		if (player != null) {
			// The start is logged before playback begins.
			logger.log(new LogMessageSupplier(151, this));
			player.startPlayLogic();
		}

	}
}
