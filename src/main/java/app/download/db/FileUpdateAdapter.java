package app.download.db;

import com.lanmetec.downloader.room.DownloadDatabase;
import com.lanmetec.downloader.room.FileEntity;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Update adapter that matches a row by uid and overwrites every column, including ones the caller
 * never changed.
 */
public class FileUpdateAdapter extends SharedSQLiteStatement {
    public FileUpdateAdapter(FileDao dao, DownloadDatabase downloadDatabase) {
        super(downloadDatabase);
    }

    // Binds the SET columns, then the uid again for the WHERE clause.
    public void bind(SupportSQLiteStatement fVar, Object obj) {
        FileEntity fileEntity = (FileEntity) obj;
        fVar.bindLong(1, fileEntity.getUid());
        fVar.bindLong(2, (long) (fileEntity.getDone() ? 1 : 0));
        fVar.bindLong(3, (long) (fileEntity.getPause() ? 1 : 0));
        fVar.bindLong(4, fileEntity.getLength());
        fVar.bindLong(5, fileEntity.getTime());
        fVar.bindLong(6, fileEntity.getDuration());
        if (fileEntity.getFlag() == null) {
            fVar.bindNull(7);
        } else {
            fVar.bindString(7, fileEntity.getFlag());
        }
        if (fileEntity.getTag() == null) {
            fVar.bindNull(8);
        } else {
            fVar.bindString(8, fileEntity.getTag());
        }
        if (fileEntity.getJson() == null) {
            fVar.bindNull(9);
        } else {
            fVar.bindString(9, fileEntity.getJson());
        }
        if (fileEntity.getVar1() == null) {
            fVar.bindNull(10);
        } else {
            fVar.bindString(10, fileEntity.getVar1());
        }
        if (fileEntity.getVar2() == null) {
            fVar.bindNull(11);
        } else {
            fVar.bindString(11, fileEntity.getVar2());
        }
        if (fileEntity.getTitle() == null) {
            fVar.bindNull(12);
        } else {
            fVar.bindString(12, fileEntity.getTitle());
        }
        if (fileEntity.getUrl() == null) {
            fVar.bindNull(13);
        } else {
            fVar.bindString(13, fileEntity.getUrl());
        }
        if (fileEntity.getCover() == null) {
            fVar.bindNull(14);
        } else {
            fVar.bindString(14, fileEntity.getCover());
        }
        if (fileEntity.getWebsite() == null) {
            fVar.bindNull(15);
        } else {
            fVar.bindString(15, fileEntity.getWebsite());
        }
        if (fileEntity.getDirectory() == null) {
            fVar.bindNull(16);
        } else {
            fVar.bindString(16, fileEntity.getDirectory());
        }
        if (fileEntity.getFilename() == null) {
            fVar.bindNull(17);
        } else {
            fVar.bindString(17, fileEntity.getFilename());
        }
        // Parameter 18 fills the WHERE clause. It is bound from the same uid as parameter 1, so an
        // update never moves a row to another uid.
        fVar.bindLong(18, fileEntity.getUid());
    }

    @Override
    public String createQuery() {
        // If no row has this uid, nothing is written and the reported count is 0.
        return "UPDATE OR ABORT `download` SET `uid` = ?,`done` = ?,`pause` = ?,`length` = ?,`time` = ?,`duration` = ?,`flag` = ?,`tag` = ?,`json` = ?,`var1` = ?,`var2` = ?,`title` = ?,`url` = ?,`cover` = ?,`website` = ?,`directory` = ?,`filename` = ? WHERE `uid` = ?";
    }
}
