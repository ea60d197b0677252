package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;

/**
 * Database write run as an action. op 0 updates a bookmark by URL, op 1 moves bookmarks between
 * folders, and op 2 updates or inserts a history row keyed by URL. Any other op throws
 * NullPointerException.
 */
public final class DbUpdateTask implements h2.a.w.a {
    public final int op;
    public final Object target;
    public final Object value;
    public final Object key;

    @Override // h2.a.w.a
    public final void run() {
        int i = this.op;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                }
                ContentValues contentValues = new ContentValues();
                String title = (String) this.value;
                // A null title is stored as an empty string, both here and on insert.
                if (title == null) {
                    title = "";
                }
                contentValues.put("title", title);
                contentValues.put("time", Long.valueOf(System.currentTimeMillis()));
                // Fetches at most one row, only to learn whether the URL already exists.
                Cursor query = c2.a.a.e0.m.c.a((c2.a.a.e0.m.c) this.target).query(false, "history", new String[]{"url"}, "url = ?", new String[]{(String) this.key}, null, null, null, "1");
                Throwable failure = null;
                try {
                    e2.t.a.a(query, "it");
                    // For an existing URL only title and time change. Otherwise a new entry is
                    // inserted with the current time.
                    if (query.getCount() > 0) {
                        c2.a.a.e0.m.c history = (c2.a.a.e0.m.c) this.target;
                        SQLiteDatabase database = (SQLiteDatabase) history.a_3.a(history, c2.a.a.e0.m.c.b[0]);
                        database.update("history", contentValues, "url = ?", new String[]{(String) this.key});
                    } else {
                        c2.a.a.e0.m.c history = (c2.a.a.e0.m.c) this.target;
                        String url = (String) this.key;
                        String entryTitle = (String) this.value;
                        if (entryTitle == null) {
                            entryTitle = "";
                        }
                        c2.a.a.e0.m.c.a(history, new c2.a.a.e0.g(url, entryTitle, System.currentTimeMillis()));
                    }
                } catch (Throwable t) {
                    failure = t;
                    throw t;
                } finally {
                    // The cursor is handed to the closing helper on both paths, together with any
                    // failure.
                    f2.i.a.FileUtils.a((Closeable) query, failure);
                }
            } else {
                // Every bookmark whose folder equals key is moved to folder value.
                ContentValues folderValues = new ContentValues(1);
                folderValues.put("folder", (String) this.value);
                c2.a.a.e0.k.f.a((c2.a.a.e0.k.f) this.target).update("bookmark", folderValues, "folder=?", new String[]{(String) this.key});
            }
        } else {
            ContentValues bookmarkValues = c2.a.a.e0.k.f.a((c2.a.a.e0.k.f) this.target, (c2.a.a.e0.a) this.value);
            c2.a.a.e0.k.f bookmarks = (c2.a.a.e0.k.f) this.target;
            String url = ((c2.a.a.e0.a) this.key).a_3;
            // Zero matched rows triggers one retry with the URL from bookmarks.a(url).
            if (bookmarks.c().update("bookmark", bookmarkValues, "url=?", new String[]{url}) == 0) {
                String alternateUrl = bookmarks.a(url);
                bookmarks.c().update("bookmark", bookmarkValues, "url=?", new String[]{alternateUrl});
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
