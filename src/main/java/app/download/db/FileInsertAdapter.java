package app.download.db;

import com.lanmetec.downloader.room.DownloadDatabase;
import com.lanmetec.downloader.room.FileEntity;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Insert adapter for the `download` table. The parameter numbers in bind must follow the column
 * order in c(), so a new column has to be added to both in the same position.
 */
public class FileInsertAdapter extends SharedSQLiteStatement {
    public FileInsertAdapter(FileDao dao, DownloadDatabase downloadDatabase) {
        super(downloadDatabase);
    }

    // Binds the entity's columns in the order of the INSERT statement; booleans are stored as 0/1.
    public void bind(SupportSQLiteStatement fVar, Object obj) {
        FileEntity fileEntity = (FileEntity) obj;
        fVar.bindLong(1, fileEntity.getUid());
        fVar.bindLong(2, (long) (fileEntity.getDone() ? 1 : 0));
        fVar.bindLong(3, (long) (fileEntity.getPause() ? 1 : 0));
        fVar.bindLong(4, fileEntity.getLength());
        fVar.bindLong(5, fileEntity.getTime());
        fVar.bindLong(6, fileEntity.getDuration());
        // A null string goes through the one-argument call so that the column gets SQL NULL. The
        // same pattern repeats for every nullable text column below.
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
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, while any other uid is inserted as given. With
        // OR ABORT, a constraint conflict fails only this statement.
        return "INSERT OR ABORT INTO `download` (`uid`,`done`,`pause`,`length`,`time`,`duration`,`flag`,`tag`,`json`,`var1`,`var2`,`title`,`url`,`cover`,`website`,`directory`,`filename`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
