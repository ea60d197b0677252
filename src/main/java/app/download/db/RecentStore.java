/*
 * Holds a second Room database of the same DownloadDatabase class, stored in the file
 * "database_recent", plus an EventLogger. It is reached as one shared instance through
 * RecentStoreCompanion.
 */
package app.download.db;

import android.content.Context;

import androidx.room.Room;

import com.lanmetec.downloader.room.DownloadDatabase;

import app.media.extract.EventLogger;
import kotlin.jvm.internal.Intrinsics;

public final class RecentStore {
  public static final RecentStoreCompanion Companion = new RecentStoreCompanion(null);

  public static volatile RecentStore instance;
  public final DownloadDatabase database;

  public RecentStore(Context context) {
      // A null context fails here with an exception naming the "context" parameter.
      if (context == null) {
          Intrinsics.checkNotNullParameter(null, "context");
          throw null;
      }
      // This database has its own file, so its rows are kept apart from those in
      // "database_download".
      DownloadDatabase databaseBuilder = Room.databaseBuilder(context, DownloadDatabase.class, "database_recent").build();
      if (databaseBuilder == null) {
          Intrinsics.throwNpe();
          throw null;
      }
      Intrinsics.checkNotNullExpressionValue(databaseBuilder, "Room.databaseBuilder(\n  …e_recent\"\n    ).build()!!");
      this.database = databaseBuilder;
      this.taskExecutor = new EventLogger("db_op");
  }

    public final EventLogger taskExecutor;

}
