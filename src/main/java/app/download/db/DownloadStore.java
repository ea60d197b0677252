/*
 * Keeps a Room database stored in the file "database_download" together with an EventLogger, and
 * writes a FileEntity back to that database. updateFile runs one UPDATE inside a transaction using
 * the DAO's shared update statement. It then passes the number of changed rows to the logger. The
 * companion keeps one shared instance in the volatile instance field.
 */
package app.download.db;

import android.content.Context;

import androidx.room.Room;

import com.lanmetec.downloader.room.DownloadDatabase;
import com.lanmetec.downloader.room.FileEntity;

import app.media.extract.EventLogger;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadStore {
  public static final DownloadStoreCompanion companion = new DownloadStoreCompanion(null);

  public static volatile DownloadStore instance;

  public DownloadStore(Context context) {
      // A null context is rejected here: checkNotNullParameter throws an exception naming the
      // "context" parameter.
      if (context == null) {
          Intrinsics.checkNotNullParameter(null, "context");
          throw null;
      }
      // Each constructor call builds a new database object over the same file name.
      DownloadDatabase databaseBuilder = Room.databaseBuilder(context, DownloadDatabase.class, "database_download").build();
      if (databaseBuilder == null) {
          Intrinsics.throwNpe();
          throw null;
      }
      Intrinsics.checkNotNullExpressionValue(databaseBuilder, "Room.databaseBuilder(\n  \u2026download\"\n    ).build()!!");
      this.database = databaseBuilder;
      this.taskExecutor = new EventLogger("db_op");
  }
  public final Object updateFile(FileEntity fileEntity){
    int rowCount = 0;
    FileDao file = database.fileDao();
    // Fails if the current thread is inside a suspending Room transaction, because the calls below
    // block.
    file.database.assertNotSuspendingTransaction();
    file.database.beginTransaction();
    try {
        FileUpdateAdapter fileUpdate = file.updateAdapter;
        SupportSQLiteStatement g = fileUpdate.acquire();
        try {
            fileUpdate.bind(g, fileEntity);
            // executeUpdateDelete returns the number of rows changed, so rowCount stays 0 when no
            // row has the entity's uid.
            rowCount = rowCount + g.executeUpdateDelete();
        } catch (Throwable th) {
            fileUpdate.release(g);
            throw th;
        }
        // release the shared statement
        {
            fileUpdate.release(g);
        }
        // This line is reached only when the update did not throw; otherwise endTransaction runs
        // without it and the change is rolled back.
        file.database.setTransactionSuccessful();
    } finally {
        file.database.endTransaction();
    }
    int returnValue = rowCount;
    // The count is logged only after the transaction has ended, so a failed update is never
    // logged.
    this.taskExecutor.log(new UpdateResultLogger(returnValue, this, fileEntity));
    return Unit.INSTANCE;
  }

    public final DownloadDatabase database;





    public final EventLogger taskExecutor;

}
