package app.download.db;

import com.lanmetec.downloader.room.DownloadDatabase;
import com.lanmetec.downloader.room.FileEntity;

import e2.v.a0;
import e2.x.a.f;

/**
 * Insert adapter for the `download` table. The parameter numbers in bind must follow the column
 * order in c(), so a new column has to be added to both in the same position.
 */
public class FileInsertAdapter extends a0 {
    public FileInsertAdapter(FileDao dao, DownloadDatabase downloadDatabase) {
        super(downloadDatabase);
    }

    // Binds the entity's columns in the order of the INSERT statement; booleans are stored as 0/1.
    public void bind(f fVar, Object obj) {
        FileEntity fileEntity = (FileEntity) obj;
        fVar.a(1, fileEntity.getUid());
        fVar.a(2, (long) (fileEntity.getDone() ? 1 : 0));
        fVar.a(3, (long) (fileEntity.getPause() ? 1 : 0));
        fVar.a(4, fileEntity.getLength());
        fVar.a(5, fileEntity.getTime());
        fVar.a(6, fileEntity.getDuration());
        // A null string goes through the one-argument call so that the column gets SQL NULL. The
        // same pattern repeats for every nullable text column below.
        if (fileEntity.getFlag() == null) {
            fVar.a(7);
        } else {
            fVar.a(7, fileEntity.getFlag());
        }
        if (fileEntity.getTag() == null) {
            fVar.a(8);
        } else {
            fVar.a(8, fileEntity.getTag());
        }
        if (fileEntity.getJson() == null) {
            fVar.a(9);
        } else {
            fVar.a(9, fileEntity.getJson());
        }
        if (fileEntity.getVar1() == null) {
            fVar.a(10);
        } else {
            fVar.a(10, fileEntity.getVar1());
        }
        if (fileEntity.getVar2() == null) {
            fVar.a(11);
        } else {
            fVar.a(11, fileEntity.getVar2());
        }
        if (fileEntity.getTitle() == null) {
            fVar.a(12);
        } else {
            fVar.a(12, fileEntity.getTitle());
        }
        if (fileEntity.getUrl() == null) {
            fVar.a(13);
        } else {
            fVar.a(13, fileEntity.getUrl());
        }
        if (fileEntity.getCover() == null) {
            fVar.a(14);
        } else {
            fVar.a(14, fileEntity.getCover());
        }
        if (fileEntity.getWebsite() == null) {
            fVar.a(15);
        } else {
            fVar.a(15, fileEntity.getWebsite());
        }
        if (fileEntity.getDirectory() == null) {
            fVar.a(16);
        } else {
            fVar.a(16, fileEntity.getDirectory());
        }
        if (fileEntity.getFilename() == null) {
            fVar.a(17);
        } else {
            fVar.a(17, fileEntity.getFilename());
        }
    }

    @Override
    public String c() {
        // nullif(?, 0) turns a uid of 0 into NULL, while any other uid is inserted as given. With
        // OR ABORT, a constraint conflict fails only this statement.
        return "INSERT OR ABORT INTO `download` (`uid`,`done`,`pause`,`length`,`time`,`duration`,`flag`,`tag`,`json`,`var1`,`var2`,`title`,`url`,`cover`,`website`,`directory`,`filename`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
