/*
 * Builds the whole home list in order: default items, an ad bar unless VIP mode is on, downloading
 * items, recent items, an optional tutorial, the settings block, music files and hidden-folder
 * items. While building, it records pageCount and selectedItem on the fragment. It then hands the
 * finished list to a DeferredUiRunnable on the UI thread and sets the downloader's home-loaded
 * callback. HomeFragment.loadItems runs it on a new thread or defers it until releasePending.
 */
package app.home;

import android.app.Activity;

import app.ad.base.AdManager;
import app.adblock.AdBlockConfig;
import app.config.AppConfig;
import app.media.extract.AppResources;
import app.downloader.DownloaderDelegate;
import app.video.main.R;
import app.download.ui.DividerItem;
import app.download.ui.HeaderItem;
import app.download.dialog.HomeItemsLoader;

import java.util.ArrayList;

import unnamed.DebugLogSupplier;
import unnamed.DeferredUiRunnable;
import unnamed.LogMessageSupplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class HomeLoader extends Lambda implements Function0 {
   public HomeLoader(HomeFragment home) {
      super(0);
      this.home = home;
   }

   @Override
   public Object invoke() {
      Ref.ObjectRef items = new Ref.ObjectRef<>();
      items.element = new ArrayList<>();
      ArrayList<Object> defaultItems = HomeItemsLoader.INSTANCE.buildDefaultItems();
      ((ArrayList) items.element).addAll(defaultItems);

      if (!AppConfig.INSTANCE.getCfgApp().isVipMode()) {
         HomeFragment home = this.home;
         // Mask 2 on the default helper gives colorAccentBackground and appends to this local
         // list, not to the fragment's items.
         home.selectedItem = HomeFragment.addItem$default(home, AdManager.INSTANCE.getUsualBar(), 0, (ArrayList) items.element, 2);
      }

      // Example: 3 default items plus the ad bar give pageCount 4; in VIP mode the same defaults
      // give 3.
      this.home.pageCount = ((ArrayList) items.element).size();
      ArrayList<Object> downloadingItems = HomeItemsLoader.INSTANCE.buildDownloadingItems();
      ((ArrayList) items.element).addAll(downloadingItems);
      int downloadingCount = downloadingItems.size() + 0;
      this.home.eventLogger.log(new LogMessageSupplier(79, downloadingItems));
      ArrayList<Object> recentItems = HomeItemsLoader.INSTANCE.buildRecentItems(4);
      ((ArrayList) items.element).addAll(recentItems);
      int count = recentItems.size() + downloadingCount;
      this.home.eventLogger.log(new LogMessageSupplier(80, recentItems));
      // count covers only downloading and recent items; with none of either and the guide flag
      // set, the tutorial block is added.
      if (count == 0 && AdBlockConfig.instance.isGuideShown()) {
         this.home.addTutorialItems((ArrayList) items.element);
      }

      this.home.eventLogger.log(DebugLogSupplier.loadSetting);
      ((ArrayList) items.element).add(new HeaderItem(AppResources.INSTANCE.getString(R.string.home_settings)));
      ((ArrayList) items.element).add(this.home.feedbackItem);
      ((ArrayList) items.element).add(this.home.shareItem);
      ((ArrayList) items.element).add(this.home.pinLockerItem);
      ((ArrayList) items.element).add(this.home.videoGuideItem);
      // The service entry is added only when the app config's switches contain "service".
      if (AppConfig.INSTANCE.getCfgApp().getSwitches().has("service")) {
         ((ArrayList) items.element).add(this.home.serviceItem);
      }

      ((ArrayList) items.element).add(new DividerItem());
      this.home.eventLogger.log(DebugLogSupplier.loadMusic);
      // Music entries come from the configured music download directory, with each File mapped
      // through FileEntityMapper.
      ArrayList musicItems = HomeItemsLoader.buildFileItemsWithDefaults(HomeItemsLoader.INSTANCE, AppConfig.INSTANCE.getCfgApp().getMusicDownloadDir(), 6, AppResources.INSTANCE.getString(R.string.home_music_converted), FileEntityMapper.INSTANCE, null, false, 48);
      ((ArrayList) items.element).addAll(musicItems);
      this.home.updateCount(((ArrayList) items.element).size());
      this.home.eventLogger.log(DebugLogSupplier.loadHide);
      ArrayList<Object> categoryItems = HomeItemsLoader.INSTANCE.buildFolderItems(0, AppResources.INSTANCE.getString(R.string.home_video_hidden));
      ((ArrayList) items.element).addAll(categoryItems);
      Activity activity = this.home.getActivity();
      // With no activity from getActivity(), the built list is dropped, but the loaded callback below is
      // still registered.
      if (activity != null) {
         // The Ref holding the built list is passed along with this loader.
         activity.runOnUiThread(new DeferredUiRunnable(1, this, items));
      }

      DownloaderDelegate.INSTANCE.setHomeLoadedCallback(new PostRefreshAction(this));
      return Unit.INSTANCE;
   }

   public final HomeFragment home;
}
