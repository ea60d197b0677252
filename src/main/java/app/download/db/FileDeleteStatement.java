package app.download.db;

import com.lanmetec.downloader.room.DownloadDatabase;

import e2.v.a0;

public class FileDeleteStatement extends a0 {
    public FileDeleteStatement(FileDao dao, DownloadDatabase downloadDatabase) {
        super(downloadDatabase);
    }

    @Override
    public String c() {
        // Removes every row with this filename, not just the first one.
        return "DELETE FROM download WHERE filename = ? ";
    }
}
