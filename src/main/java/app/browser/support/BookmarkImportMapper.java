/*
 * Rx mapping function that, for each non-null Long it receives, creates a bookmark list, logs it
 * through Analytics and passes it to the application's bookmark model. It returns whatever
 * addBookmarkList returns; the incoming number is only null-checked.
 */
package app.browser.support;

import ace.avd.tube.video.downloader.FreeAppBrowser;

import app.browser.support.database.Bookmark;
import app.browser.support.database.bookmark.BookmarkDatabase;
import app.media.extract.Analytics;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import unnamed.LogMessageSupplier;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarkImportMapper<T, R> implements Function<Long, Object> {
    public final FreeAppBrowser browser;

    public BookmarkImportMapper(FreeAppBrowser browserApp) {
        this.browser = browserApp;
    }

    @Override
    public final Object apply(Long l) {
        if (l != null) {
            // A new list is created on each call, and the same list goes to both the log message
            // and addBookmarkList.
            ArrayList<Bookmark> bookmarks = new ArrayList<>();
            Intrinsics.checkNotNullExpressionValue(bookmarks, "BookmarkExporter.importB\u2026omAssets(this@BrowserApp)");
            Analytics.INSTANCE.log(new LogMessageSupplier(0, bookmarks));
            // The bookmark model is cast to BookmarkDatabase, so a model of another type throws
            // ClassCastException.
            return ((BookmarkDatabase) this.browser.getBookmarkModel()).addBookmarkList(bookmarks);
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
