/*
 * Prepares and binds the UPDATE used by DownloadStore.updateFile. It overwrites every column of
 * the row whose uid matches the entity's uid. Positions 1 to 17 follow the SET list in
 * createQuery, and position 18 fills the WHERE clause. The bind order and the SQL text must
 * therefore stay in step.
 */
package app.download.db;

import com.lanmetec.downloader.room.DownloadDatabase;
import com.lanmetec.downloader.room.FileEntity;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public class FileUpdateAdapter extends SharedSQLiteStatement {
    public FileUpdateAdapter(FileDao dao, DownloadDatabase downloadDatabase) {
        super(downloadDatabase);
    }

    // Binds the SET columns, then the uid again for the WHERE clause.
    public void bind(SupportSQLiteStatement statement, Object value) {
        // The cast throws ClassCastException for any value that is not a FileEntity.
        FileEntity fileEntity = (FileEntity) value;
        // Unlike the insert, uid is bound as it is. The same uid also goes to position 18, so the
        // SET leaves uid unchanged: for example, uid 42 updates the row with uid 42 to uid 42.
        statement.bindLong(1, fileEntity.getUid());
        statement.bindLong(2, (long) (fileEntity.getDone() ? 1 : 0));
        statement.bindLong(3, (long) (fileEntity.getPause() ? 1 : 0));
        statement.bindLong(4, fileEntity.getLength());
        statement.bindLong(5, fileEntity.getTime());
        statement.bindLong(6, fileEntity.getDuration());
        // Null fields are bound as NULL, so a getter that returns null clears the stored value
        // instead of keeping the old one.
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
        // With uid 0, or any uid that is not in the table, the WHERE matches nothing and the
        // update changes 0 rows.
        statement.bindLong(18, fileEntity.getUid());
    }

    @Override
    public String createQuery() {
        // OR ABORT turns a constraint conflict into an exception, which updateFile lets propagate
        // after it releases the statement.
        return "UPDATE OR ABORT `download` SET `uid` = ?,`done` = ?,`pause` = ?,`length` = ?,`time` = ?,`duration` = ?,`flag` = ?,`tag` = ?,`json` = ?,`var1` = ?,`var2` = ?,`title` = ?,`url` = ?,`cover` = ?,`website` = ?,`directory` = ?,`filename` = ? WHERE `uid` = ?";
    }
}
