/*
 * Supplies Room with the open helper, invalidation tracker and table-clearing step behind
 * DownloadDatabase. createOpenHelper wraps a delegate in a RoomOpenHelper at schema version 1. The
 * delegate creates or drops the single download table and starts change tracking on each open.
 * Schema validation always passes, and the identity hash handed to RoomOpenHelper is the fixed
 * text download-1. clearAllTables empties the table inside a transaction and must run off the main
 * thread.
 */
package com.lanmetec.downloader.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/**
 * The database Room opens for DownloadDatabase (Room finds it by the _Impl name), written as
 * Room's generator writes it, as FileDao is: it creates the "download" table.
 */
public final class DownloadDatabase_Impl extends DownloadDatabase {
    /**
     * Every column except uid is NOT NULL, so inserting a row with any null field fails. IF NOT
     * EXISTS lets createAllTables run against a file that already has the table without raising an
     * error.
     */
    private static final String CREATE_DOWNLOAD = "CREATE TABLE IF NOT EXISTS `download` (`uid` INTEGER PRIMARY KEY"
            + " AUTOINCREMENT NOT NULL, `done` INTEGER NOT NULL, `pause` INTEGER NOT NULL, `length` INTEGER NOT NULL,"
            + " `time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `flag` TEXT NOT NULL, `tag` TEXT NOT NULL,"
            + " `json` TEXT NOT NULL, `var1` TEXT NOT NULL, `var2` TEXT NOT NULL, `title` TEXT NOT NULL,"
            + " `url` TEXT NOT NULL, `cover` TEXT NOT NULL, `website` TEXT NOT NULL, `directory` TEXT NOT NULL,"
            + " `filename` TEXT NOT NULL)";

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(CREATE_DOWNLOAD);
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `download`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Starts change tracking for the download table on this connection, so that
                // observers registered through the InvalidationTracker can be told when the table
                // changes.
                internalInitInvalidationTracker(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Accepts any existing schema as valid, so an on-disk download table whose columns
                // differ from CREATE_DOWNLOAD is kept as it is instead of being rejected.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context)
                .name(configuration.name)
                .callback(new RoomOpenHelper(configuration, delegate, "download-1", "download-1"))
                .build();
        // The factory from the configuration builds the actual SQLite helper, and the
        // configuration's name chooses the database file it opens.
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because no shadow tables or views are mapped, so the tracker watches
        // the download table alone.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "download");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the delete below runs synchronously on
        // the writable database.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside a transaction; if execSQL throws before
            // setTransactionSuccessful, endTransaction in the finally block rolls it back.
            beginTransaction();
            db.execSQL("DELETE FROM `download`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
