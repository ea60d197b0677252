/*
 * Reads and writes rows of the download table through Room. Each write acquires a shared
 * statement, binds it and executes it inside a transaction. The statement is released whether the
 * write succeeds or throws. deleteByFilename removes rows by filename, and getAll maps every row
 * to a FileEntity. The adapters bind columns by position, so their order must match their SQL
 * text. getAll looks columns up by name, so a renamed column makes it throw.
 */
package app.download.db;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import com.lanmetec.downloader.room.DownloadDatabase;
import com.lanmetec.downloader.room.FileEntity;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class FileDao {
    public final DownloadDatabase database;
    public final FileInsertAdapter insertAdapter;
    public final FileUpdateAdapter updateAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public FileDao(DownloadDatabase downloadDatabase) {

        database = downloadDatabase;
        insertAdapter = new FileInsertAdapter(this, downloadDatabase);
        updateAdapter = new FileUpdateAdapter(this, downloadDatabase);
        deleteStatement = new FileDeleteStatement(this, downloadDatabase);
    }


    /**
     * Inserts one entity and returns what executeInsert reports: the row ID of the new row, or -1
     * if no row was inserted.
     */
    public final long insert(FileEntity entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        long lowestFreeIndex;
        try {
            FileInsertAdapter inst = this.insertAdapter;
            SupportSQLiteStatement g = inst.acquire();
            try {
                inst.bind(g, entity);
                // A constraint conflict makes INSERT OR ABORT throw. The catch releases the
                // statement and rethrows, and endTransaction then runs without the transaction
                // marked successful.
                lowestFreeIndex = g.executeInsert();
            } catch (Throwable th) {
                inst.release(g);
                throw th;
            }
            // release the shared statement
            {
                inst.release(g);
            }
            database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return lowestFreeIndex;
    }

    public final int deleteByFilename(String filename) {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction begins, and it is released
        // only in the finally block, after the transaction has ended.
        SupportSQLiteStatement g = this.deleteStatement.acquire();
        if (filename == null) {
            // A null filename binds NULL, and filename = NULL is never true in SQL, so the call
            // deletes nothing and returns 0.
            g.bindNull(1);
        } else {
            g.bindString(1, filename);
        }
        this.database.beginTransaction();
        try {
            // The count is the number of rows whose filename matched; if several rows share one
            // filename, all of them are deleted.
            int deleteCount = g.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return deleteCount;
        } finally {
            this.database.endTransaction();
            SharedSQLiteStatement component = this.deleteStatement;
            {
                component.release(g);
            }
        }
    }


    /**
     * Returns every row in a new list, which is empty when the table is empty. The cursor and the
     * query are released in the finally block even if mapping throws.
     */
    public final List<FileEntity> getAll() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM download", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = this.database.query(_statement, null);
        try {
            // Column indexes are looked up by name once, before the loop; a missing column throws
            // here.
            int _cursorIndexOfuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            int _cursorIndexOfdone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
            int _cursorIndexOfpause = CursorUtil.getColumnIndexOrThrow(_cursor, "pause");
            int _cursorIndexOflength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
            int _cursorIndexOftime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            int _cursorIndexOfduration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            int _cursorIndexOfflag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
            int _cursorIndexOftag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
            int _cursorIndexOfjson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
            int _cursorIndexOfvar1 = CursorUtil.getColumnIndexOrThrow(_cursor, "var1");
            int _cursorIndexOfvar2 = CursorUtil.getColumnIndexOrThrow(_cursor, "var2");
            int _cursorIndexOftitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfurl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            int _cursorIndexOfcover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            int _cursorIndexOfwebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
            int _cursorIndexOfdirectory = CursorUtil.getColumnIndexOrThrow(_cursor, "directory");
            int _cursorIndexOffilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
            // The list is sized from the cursor's row count, so it does not need to grow as rows
            // are added.
            List<FileEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOftitle);
                String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfurl);
                String _tmpCover;
                _tmpCover = _cursor.getString(_cursorIndexOfcover);
                String _tmpWebsite;
                _tmpWebsite = _cursor.getString(_cursorIndexOfwebsite);
                String _tmpDirectory;
                _tmpDirectory = _cursor.getString(_cursorIndexOfdirectory);
                String _tmpFilename;
                _tmpFilename = _cursor.getString(_cursorIndexOffilename);
                FileEntity _item;
                // The six text columns go through the constructor; the other columns are set
                // afterwards through setters.
                _item = new FileEntity(_tmpTitle, _tmpUrl, _tmpCover, _tmpWebsite, _tmpDirectory, _tmpFilename);
                long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfuid);
                _item.setUid(_tmpUid);
                boolean _tmpDone;
                int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfdone);
                // Booleans are stored as integers, so any nonzero value reads as true: 1 or 2
                // gives true, and 0 gives false.
                _tmpDone = _tmp != 0;
                _item.setDone(_tmpDone);
                boolean _tmpPause;
                int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfpause);
                _tmpPause = _tmp_1 != 0;
                _item.setPause(_tmpPause);
                long _tmpLength;
                _tmpLength = _cursor.getLong(_cursorIndexOflength);
                _item.setLength(_tmpLength);
                long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOftime);
                _item.setTime(_tmpTime);
                long _tmpDuration;
                _tmpDuration = _cursor.getLong(_cursorIndexOfduration);
                _item.setDuration(_tmpDuration);
                String _tmpFlag;
                _tmpFlag = _cursor.getString(_cursorIndexOfflag);
                _item.setFlag(_tmpFlag);
                String _tmpTag;
                _tmpTag = _cursor.getString(_cursorIndexOftag);
                _item.setTag(_tmpTag);
                String _tmpJson;
                _tmpJson = _cursor.getString(_cursorIndexOfjson);
                _item.setJson(_tmpJson);
                String _tmpVar1;
                _tmpVar1 = _cursor.getString(_cursorIndexOfvar1);
                _item.setVar1(_tmpVar1);
                String _tmpVar2;
                _tmpVar2 = _cursor.getString(_cursorIndexOfvar2);
                _item.setVar2(_tmpVar2);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
