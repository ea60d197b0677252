package app.download.db;

import com.lanmetec.downloader.room.DownloadDatabase;
import com.lanmetec.downloader.room.FileEntity;

import e2.v.a0;
import e2.x.a.f;

/**
 * Update adapter that matches a row by uid and overwrites every column, including ones the caller
 * never changed.
 */
public class FileUpdateAdapter extends a0 {
    public FileUpdateAdapter(FileDao dao, DownloadDatabase downloadDatabase) {
        super(downloadDatabase);
    }

    // Binds the SET columns, then the uid again for the WHERE clause.
    public void bind(f fVar, Object obj) {
        FileEntity fileEntity = (FileEntity) obj;
        fVar.a(1, fileEntity.getUid());
        fVar.a(2, (long) (fileEntity.getDone() ? 1 : 0));
        fVar.a(3, (long) (fileEntity.getPause() ? 1 : 0));
        fVar.a(4, fileEntity.getLength());
        fVar.a(5, fileEntity.getTime());
        fVar.a(6, fileEntity.getDuration());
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
        // Parameter 18 fills the WHERE clause. It is bound from the same uid as parameter 1, so an
        // update never moves a row to another uid.
        fVar.a(18, fileEntity.getUid());
    }

    @Override
    public String c() {
        // If no row has this uid, nothing is written and the reported count is 0.
        return "UPDATE OR ABORT `download` SET `uid` = ?,`done` = ?,`pause` = ?,`length` = ?,`time` = ?,`duration` = ?,`flag` = ?,`tag` = ?,`json` = ?,`var1` = ?,`var2` = ?,`title` = ?,`url` = ?,`cover` = ?,`website` = ?,`directory` = ?,`filename` = ? WHERE `uid` = ?";
    }
}
