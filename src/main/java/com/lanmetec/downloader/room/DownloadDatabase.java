/*
 * Hands out a single FileDao per database instance, built on the first request and guarded by the
 * instance lock so that concurrent callers get the same object.
 */
package com.lanmetec.downloader.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.download.db.FileDao;

/** The download records: one table, "download", of FileEntity rows. */
@Database(entities = {FileEntity.class}, version = 1, exportSchema = false)
public abstract class DownloadDatabase extends RoomDatabase {
    private FileDao fileDao;

    public synchronized FileDao fileDao() {
        if (fileDao == null) {
            fileDao = new FileDao(this);
        }
        return fileDao;
    }
}
