/*
 * Runs one database write per instance, picked by op, when executed as an RxJava Action. Op 0
 * updates a bookmark row found by URL, retrying once with an alternate URL; op 1 moves every
 * bookmark in one folder to another folder name; op 2 upserts a history entry by URL. Value and
 * key hold the new data and the row selector, and their types depend on op.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;

import app.browser.support.database.Bookmark;
import app.browser.support.database.bookmark.BookmarkDatabase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;

public final class DbUpdateTask implements io.reactivex.functions.Action {
    /**
     * 0 bookmark update, 1 folder rename, 2 history upsert; any other op throws a
     * NullPointerException.
     */
    public final int op;
    public final Object target;
    public final Object value;
    public final Object key;

    @Override // io.reactivex.functions.Action
    public final void run() {
        int i = this.op;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                }
                // A null title is stored as an empty string, both here and in the insert branch
                // below.
                ContentValues contentValues = new ContentValues();
                String title = (String) this.value;
                if (title == null) {
                    title = "";
                }
                contentValues.put("title", title);
                contentValues.put("time", Long.valueOf(System.currentTimeMillis()));
                // Asks only whether a history row with this URL exists; the limit of one row keeps
                // the check small.
                Cursor query = ((BookmarkDatabase) this.target).getDatabase().query(false, "history", new String[]{"url"}, "url = ?", new String[]{(String) this.key}, null, null, null, "1");
                Throwable failure = null;
                try {
                    Intrinsics.checkNotNullExpressionValue(query, "it");
                    // An existing row gets a new title and time; otherwise insertHistory adds the
                    // row with the current time.
                    if (query.getCount() > 0) {
                        BookmarkDatabase history = (BookmarkDatabase) this.target;
                        SQLiteDatabase database = history.getDatabase();
                        database.update("history", contentValues, "url = ?", new String[]{(String) this.key});
                    } else {
                        BookmarkDatabase history = (BookmarkDatabase) this.target;
                        String url = (String) this.key;
                        String entryTitle = (String) this.value;
                        if (entryTitle == null) {
                            entryTitle = "";
                        }
                        history.insertHistory(url, entryTitle, System.currentTimeMillis());
                    }
                } catch (Throwable t) {
                    failure = t;
                    throw t;
                } finally {
                    CloseableKt.closeFinally((Closeable) query, failure);
                }
            } else {
                // Every bookmark whose folder equals key is moved to the folder named by value.
                ContentValues folderValues = new ContentValues(1);
                folderValues.put("folder", (String) this.value);
                ((BookmarkDatabase) this.target).getDatabase().update("bookmark", folderValues, "folder=?", new String[]{(String) this.key});
            }
        } else {
            // Columns are built from the new Bookmark in value, while the row is found by the old
            // Bookmark's URL in key.
            ContentValues bookmarkValues = BookmarkDatabase.values((Bookmark) this.value);
            BookmarkDatabase bookmarks = (BookmarkDatabase) this.target;
            String url = ((Bookmark) this.key).url;
            // Zero matched rows triggers one retry with the URL from bookmarks.alternateUrl(url).
            if (bookmarks.getDatabase().update("bookmark", bookmarkValues, "url=?", new String[]{url}) == 0) {
                String alternateUrl = bookmarks.alternateUrl(url);
                bookmarks.getDatabase().update("bookmark", bookmarkValues, "url=?", new String[]{alternateUrl});
            }
        }
    }

    public DbUpdateTask(int op, Object target, Object value, Object key) {
        this.op = op;
        this.target = target;
        this.value = value;
        this.key = key;
    }
}
