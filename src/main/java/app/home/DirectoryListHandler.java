package app.home;

import java.util.ArrayList;

import app.media.model.DirectoryItem;
import app.download.ui.DividerItem;

import unnamed.DebugLogSupplier;

/**
 * Replaces directoryItems with each directory followed by a divider, e.g. 3 directories give 6
 * entries.
 */
public final class DirectoryListHandler extends j2.v.c.j implements j2.v.b.b {
   public DirectoryListHandler(HomeFragment home, ListRefresher refresher) {
      super(1);
      this.home = home;
      this.refresher = refresher;
   }

   @Override
   public Object a(Object o) {
      ArrayList directories = (ArrayList) o;
      boolean wasEmpty = this.home.directoryItems.isEmpty();
      this.home.directoryItems.clear();
      this.home.eventLogger.log(DebugLogSupplier.loadLocalDone);

      for (DirectoryItem d : (ArrayList<DirectoryItem>) directories) {
         this.home.directoryItems.add(d);
         this.home.directoryItems.add(new DividerItem());
      }

      // Appends to the list only on the first fill. Later results update directoryItems without
      // adding them to the list again. Empty input leaves nothing to append.
      if (wasEmpty) {
         this.refresher.refreshIfNeeded();
         this.home.eventLogger.log(DebugLogSupplier.loadLocalCachedNotify2);
      }

      return j2.p.a;
   }

   public final ListRefresher refresher;

   public final HomeFragment home;
}
