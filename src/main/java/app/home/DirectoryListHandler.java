/*
 * Completion handler that HomeFragment.fetchDirectories installs on the local directory loader. It
 * rebuilds the fragment's cached directory list from the loaded result and, on a first load,
 * splices it into the visible list.
 */
package app.home;

import java.util.ArrayList;

import app.media.model.DirectoryItem;
import app.download.ui.DividerItem;

import unnamed.DebugLogSupplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DirectoryListHandler extends Lambda implements Function1 {
   public DirectoryListHandler(HomeFragment home, ListRefresher refresher) {
      super(1);
      this.home = home;
      this.refresher = refresher;
   }

   @Override
   public Object invoke(Object o) {
      ArrayList directories = (ArrayList) o;
      boolean wasEmpty = this.home.directoryItems.isEmpty();
      this.home.directoryItems.clear();
      this.home.eventLogger.log(DebugLogSupplier.loadLocalDone);

      // Each directory is followed by a DividerItem, so 3 directories yield 6 entries.
      for (DirectoryItem d : (ArrayList<DirectoryItem>) directories) {
         this.home.directoryItems.add(d);
         this.home.directoryItems.add(new DividerItem());
      }

      // Only a first fill appends to the visible list, because refreshIfNeeded appends rather than
      // replaces.
      if (wasEmpty) {
         this.refresher.refreshIfNeeded();
         this.home.eventLogger.log(DebugLogSupplier.loadLocalCachedNotify2);
      }

      return Unit.INSTANCE;
   }

   public final ListRefresher refresher;

   public final HomeFragment home;
}
