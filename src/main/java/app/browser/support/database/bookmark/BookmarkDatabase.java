/*
 * Keeps bookmarks and browsing history in two SQLite tables keyed by url. Getters, addBookmark,
 * deleteBookmark, addHistory and insertHistory work at once on the calling thread, while methods
 * returning Completable or Single only wrap their work and run it on each subscription. Bookmark
 * lists follow rowid, so newer rows come later, and exportTo and importFrom carry title, url and
 * folder through a JSON file. The two-bookmark editBookmark, renameFolder and addHistory hand
 * their values to DbUpdateTask.
 */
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

import browser.app.core.database.history.HistoryDatabase;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;

import java.util.ArrayList;
import java.util.List;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.DbUpdateTask;

/**
 * Bookmarks and visited pages in SQLite: tables bookmark(url, title, folder) and history(url, title,
 * time). Edits and visits are written by DbUpdateTask.
 */
public final class BookmarkDatabase extends SQLiteOpenHelper implements BookmarkRepository, HistoryDatabase {
    public BookmarkDatabase(Context context) {
        // Opens or creates bookmarks.db at schema version 1; the file is only touched on the first
        // getDatabase call.
        super(context, "bookmarks.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // url as primary key keeps one row per exact address, which the CONFLICT_REPLACE inserts
        // rely on; an empty folder means the bookmark is in none.
        db.execSQL("CREATE TABLE bookmark (url TEXT PRIMARY KEY, title TEXT, folder TEXT DEFAULT '')");
        db.execSQL("CREATE TABLE history (url TEXT PRIMARY KEY, title TEXT, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDatabase() {
        // SQLiteOpenHelper caches the open handle, so later calls reuse it; the first call runs
        // onCreate on a new file.
        return getWritableDatabase();
    }

    @Override
    public long count() {
        return DatabaseUtils.queryNumEntries(getDatabase(), "bookmark");
    }

    /**
     * Only the three stored columns are mapped; position has no column, so list order comes from
     * rowid instead.
     */
    public static ContentValues values(Bookmark bookmark) {
        ContentValues values = new ContentValues();
        values.put("url", bookmark.url);
        values.put("title", bookmark.title);
        values.put("folder", bookmark.folder);
        return values;
    }

    /** The same address with its trailing slash added or taken away. */
    public String alternateUrl(String url) {
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url + "/";
    }

    /** Adding a url already saved replaces its title. */
    public void addBookmark(String title, String url) {
        // On a saved url the old row, folder included, is deleted and a fresh row inserted with a
        // new rowid, so the bookmark moves to the end of rowid-ordered lists.
        getDatabase().insertWithOnConflict("bookmark", null, values(new Bookmark(title, url)), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deleteBookmark(String url) {
        getDatabase().delete("bookmark", "url=?", new String[] {url});
    }

    /** The bookmark saved under the old one's address takes the new title, address and folder. */
    public Completable editBookmark(Bookmark oldBookmark, Bookmark newBookmark) {
        // Runs only when subscribed; DbUpdateTask receives the new bookmark before the old one.
        return Completable.fromAction(new DbUpdateTask(0, this, newBookmark, oldBookmark));
    }

    /** The bookmark saved under url takes the new title. */
    public Completable editBookmark(String url, String title) {
        return Completable.fromAction(() -> {
            ContentValues values = new ContentValues();
            values.put("title", title);
            // Only the title column changes; with no row for url nothing is updated and the
            // Completable still completes.
            getDatabase().update("bookmark", values, "url=?", new String[] {url});
        });
    }

    /** Every bookmark in folder oldName moves to folder newName. */
    public Completable renameFolder(String oldName, String newName) {
        return Completable.fromAction(new DbUpdateTask(1, this, newName, oldName));
    }

    public Completable addBookmarkList(List<Bookmark> bookmarks) {
        return Completable.fromAction(() -> {
            for (Bookmark bookmark : bookmarks) {
                // Each entry is its own insert, so a url repeated in the list ends with the last
                // entry's title and folder.
                getDatabase().insertWithOnConflict("bookmark", null, values(bookmark), SQLiteDatabase.CONFLICT_REPLACE);
            }
        });
    }

    /** Every bookmark, as a JSON list of title, url and folder, written to file. */
    public Single<File> exportTo(File file) {
        return Single.fromCallable(() -> {
            JSONArray list = new JSONArray();
            try (Cursor cursor = getDatabase().query("bookmark", new String[]{"title", "url", "folder"}, null, null, null, null, "rowid")) {
                while (cursor.moveToNext()) {
                    list.put(new JSONObject().put("title", cursor.getString(0)).put("url", cursor.getString(1)).put("folder", cursor.getString(2)));
                }
            }
            // writeText replaces any existing content of file with the UTF-8 JSON text.
            FilesKt.writeText(file, list.toString(), Charsets.UTF_8);
            return file;
        });
    }

    /** The bookmarks of a file exportTo wrote are added; one already saved takes the file's title and folder. */
    public Completable importFrom(File file) {
        return Single.fromCallable(() -> {
            // The whole file is parsed before any insert, so malformed JSON or an entry lacking
            // title or url fails the Completable with nothing added.
            JSONArray list = new JSONArray(FilesKt.readText(file, Charsets.UTF_8));
            List<Bookmark> bookmarks = new ArrayList<>();
            for (int index = 0; index < list.length(); index++) {
                JSONObject entry = list.getJSONObject(index);
                bookmarks.add(new Bookmark(entry.getString("title"), entry.getString("url"), entry.optString("folder")));
            }
            return bookmarks;
        }).flatMapCompletable(this::addBookmarkList);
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

    /** The folders that hold a bookmark, by name. */
    public List<String> getFolderNames() {
        List<String> names = new ArrayList<>();
        // distinct drops repeated names and folder != '' leaves out unfoldered bookmarks; ordering
        // uses SQLite's binary collation, so Zed sorts before apps.
        try (Cursor cursor = getDatabase().query(true, "bookmark", new String[]{"folder"}, "folder != ?", new String[] {""}, null, null, "folder", null)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names;
    }

    /** The bookmarks in folder, "" being none, in the order they were saved. */
    public List<Bookmark> getBookmarksIn(String folder) {
        List<Bookmark> bookmarks = new ArrayList<>();
        // Exact match on folder; passing "" returns the bookmarks saved with no folder.
        try (Cursor cursor = getDatabase().query("bookmark", new String[]{"title", "url"}, "folder = ?", new String[] {folder}, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                bookmarks.add(new Bookmark(cursor.getString(0), cursor.getString(1), folder));
            }
        }
        return bookmarks;
    }

    public Bookmark getBookmark(String url) {
        try (Cursor cursor = getDatabase().query("bookmark", new String[]{"title", "folder"}, "url=?", new String[] {url}, null, null, null)) {
            // Returns null when url is not saved; matching is exact, so alternateUrl gives the
            // other slash form.
            return cursor.moveToNext() ? new Bookmark(cursor.getString(0), url, cursor.getString(1)) : null;
        }
    }

    /** A page visited again keeps its row and moves to the top. */
    public void addHistory(String url, String title) {
        // Runs DbUpdateTask directly on the calling thread, unlike the Completable methods; title
        // is passed before url.
        new DbUpdateTask(2, this, title, url).run();
    }

    public void insertHistory(String url, String title, long time) {
        ContentValues values = new ContentValues();
        values.put("url", url);
        values.put("title", title);
        values.put("time", time);
        // Plain insert: a url already in history makes insert return -1 and the row stays as it
        // was, time included.
        getDatabase().insert("history", null, values);
    }

    @Override
    public Completable deleteHistoryEntry(String url) {
        return Completable.fromAction(() -> getDatabase().delete("history", "url = ?", new String[] {url}));
    }

    @Override
    public Completable deleteHistory() {
        return Completable.fromAction(() -> getDatabase().delete("history", null, null));
    }

    public List<FolderItem> getHistory() {
        List<FolderItem> items = new ArrayList<>();
        // Newest first by stored time; rows with equal time have no fixed order.
        try (Cursor cursor = getDatabase().query("history", new String[]{"title", "url"}, null, null, null, null, "time DESC")) {
            while (cursor.moveToNext()) {
                items.add(new FolderItem(cursor.getString(0), cursor.getString(1)));
            }
        }
        return items;
    }
}
