/*
 * Prepares and binds the INSERT that FileDao.insert runs for a FileEntity. bind fills the
 * seventeen placeholders from the entity's getters, and createQuery gives the SQL that those
 * positions refer to. Both must change together whenever a column is added or moved.
 */
package app.download.db;

import com.lanmetec.downloader.room.DownloadDatabase;
import com.lanmetec.downloader.room.FileEntity;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public class FileInsertAdapter extends SharedSQLiteStatement {
    public FileInsertAdapter(FileDao dao, DownloadDatabase downloadDatabase) {
        super(downloadDatabase);
    }

    // Binds the entity's columns in the order of the INSERT statement; booleans are stored as 0/1.
    public void bind(SupportSQLiteStatement statement, Object value) {
        // The cast throws ClassCastException for any value that is not a FileEntity.
        FileEntity fileEntity = (FileEntity) value;
        // Position 1 feeds nullif(?, 0) in the SQL: a uid of 0 is written as NULL, while a uid
        // such as 7 is written as 7.
        statement.bindLong(1, fileEntity.getUid());
        // true is bound as 1 and false as 0, which matches the != 0 test used when rows are read
        // back.
        statement.bindLong(2, (long) (fileEntity.getDone() ? 1 : 0));
        statement.bindLong(3, (long) (fileEntity.getPause() ? 1 : 0));
        statement.bindLong(4, fileEntity.getLength());
        statement.bindLong(5, fileEntity.getTime());
        statement.bindLong(6, fileEntity.getDuration());
        // Each nullable text field is bound as SQL NULL when its getter returns null, rather than
        // passing null to bindString.
        if (fileEntity.getFlag() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, fileEntity.getFlag());
        }
        if (fileEntity.getTag() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, fileEntity.getTag());
        }
        if (fileEntity.getJson() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, fileEntity.getJson());
        }
        if (fileEntity.getVar1() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, fileEntity.getVar1());
        }
        if (fileEntity.getVar2() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, fileEntity.getVar2());
        }
        if (fileEntity.getTitle() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, fileEntity.getTitle());
        }
        if (fileEntity.getUrl() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, fileEntity.getUrl());
        }
        if (fileEntity.getCover() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, fileEntity.getCover());
        }
        if (fileEntity.getWebsite() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, fileEntity.getWebsite());
        }
        if (fileEntity.getDirectory() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, fileEntity.getDirectory());
        }
        if (fileEntity.getFilename() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, fileEntity.getFilename());
        }
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint conflict throw, instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `download` (`uid`,`done`,`pause`,`length`,`time`,`duration`,`flag`,`tag`,`json`,`var1`,`var2`,`title`,`url`,`cover`,`website`,`directory`,`filename`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
