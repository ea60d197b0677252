package app.browser.support.database.bookmark;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.browser.support.database.Bookmark;
import app.media.model.BookmarkItem;
import app.media.model.FolderItem;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;

/** Bookmarks and visited pages in SQLite: tables bookmark(url, title) and history(url, title, time). */
public final class BookmarkDatabase extends SQLiteOpenHelper implements BookmarkRepository {
    public BookmarkDatabase(Context context) {
        super(context, "bookmarks.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE bookmark (url TEXT PRIMARY KEY, title TEXT)");
        db.execSQL("CREATE TABLE history (url TEXT PRIMARY KEY, title TEXT, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    @Override
    public long count() {
        return DatabaseUtils.queryNumEntries(getDatabase(), "bookmark");
    }

    /** Adding a url already saved replaces its title. */
    public void addBookmark(String title, String url) {
        ContentValues values = new ContentValues();
        values.put("url", url);
        values.put("title", title);
        getDatabase().insertWithOnConflict("bookmark", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public Completable addBookmarkList(List<Bookmark> bookmarks) {
        return Completable.fromAction(() -> {
            for (Bookmark bookmark : bookmarks) {
                addBookmark(bookmark.title, bookmark.url);
            }
        });
    }

    public List<BookmarkItem> getBookmarks() {
        List<BookmarkItem> items = new ArrayList<>();
        try (Cursor cursor = getDatabase().query("bookmark", new String[]{"title", "url"}, null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                items.add(new BookmarkItem(cursor.getString(0), cursor.getString(1)));
            }
        }
        return items;
    }

    /** A page visited again moves to the top. */
    public void addHistory(String url, String title) {
        ContentValues values = new ContentValues();
        values.put("url", url);
        values.put("title", title);
        values.put("time", System.currentTimeMillis());
        getDatabase().insertWithOnConflict("history", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public List<FolderItem> getHistory() {
        List<FolderItem> items = new ArrayList<>();
        try (Cursor cursor = getDatabase().query("history", new String[]{"title", "url"}, null, null, null, null, "time DESC")) {
            while (cursor.moveToNext()) {
                items.add(new FolderItem(cursor.getString(0), cursor.getString(1)));
            }
        }
        return items;
    }
}
