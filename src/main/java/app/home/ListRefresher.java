/*
 * Appends the cached directory rows, a blank header, the large native ad, a divider and the
 * history items to the fragment's list, then tells the adapter the whole data set changed. invoke
 * only delegates to refreshIfNeeded.
 */
package app.home;

import app.ad.base.AdManager;
import app.downloader.DownloaderDelegate;
import app.download.ui.DividerItem;
import app.download.ui.HeaderItem;
import app.download.dialog.HomeItemsLoader;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListRefresher extends Lambda implements Function0 {
   public ListRefresher(HomeFragment home) {
      super(0);
      this.home = home;
   }

   @Override
   public Object invoke() {
      this.refreshIfNeeded();
      return Unit.INSTANCE;
   }

   public final void refreshIfNeeded() {
      // Both conditions are needed. Items are appended, not replaced, so each call that passes
      // them adds the block again.
      if (!this.home.directoryItems.isEmpty() && DownloaderDelegate.INSTANCE.isStarted()) {
         HomeFragment home = this.home;
         home.items.addAll(home.directoryItems);
         this.home.items.add(new HeaderItem(""));
         this.home.items.add(AdManager.INSTANCE.getNatBigAd());
         this.home.items.add(new DividerItem());
         ArrayList<Object> historyItems = HomeItemsLoader.INSTANCE.buildHistoryItems();
         this.home.items.addAll(historyItems);
         this.home.getAdapter().notifyDataSetChanged();
      }

   }

   public final HomeFragment home;
}
