/*
 * Supplies the SQL for a shared statement that deletes the download rows whose filename equals the
 * one bound parameter.
 */
package app.download.db;

import com.lanmetec.downloader.room.DownloadDatabase;

import androidx.room.SharedSQLiteStatement;

public class FileDeleteStatement extends SharedSQLiteStatement {
    public FileDeleteStatement(FileDao dao, DownloadDatabase downloadDatabase) {
        super(downloadDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM download WHERE filename = ? ";
    }
}
