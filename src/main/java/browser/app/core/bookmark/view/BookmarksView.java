/*
 * Wires the bookmark button's tap to the tab on screen. The constructor's listener reads the
 * current page's title and address from the hosting BrowserActivity and hands them to a
 * ButtonClickHandler, which checks the activity's bookmark store by address and then deletes or
 * adds. Both steps cast getContext() to BrowserActivity, so the view must be inflated inside one.
 */
package browser.app.core.bookmark.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;

import app.browser.support.browser.activity.BrowserActivity;
import app.browser.support.database.bookmark.BookmarkDatabase;
import app.media.extract.EventLogger;

import unnamed.LogMessageSupplier;

/** The browser's bookmark button: a tap bookmarks the shown page, or removes its bookmark when it already is one. */
public final class BookmarksView extends AppCompatTextView {
    private static final EventLogger logger = new EventLogger("bookmarks");

    public BookmarksView(Context context, AttributeSet attributes) {
        super(context, attributes);
        setOnClickListener(view -> {
            WebView page = ((BrowserActivity) getContext()).getCurrentTab();
            String title = page.getTitle();
            // A page whose getUrl() is null is skipped entirely. A null or empty title falls back
            // to the address, so such a page is saved with its address as its title.
            if (page.getUrl() != null) {
                new ButtonClickHandler(title == null || title.isEmpty() ? page.getUrl() : title, page.getUrl()).onClick(view);
            }
        });
    }

    public final class ButtonClickHandler implements View.OnClickListener {
        public final String bookmarkTitle;
        public final String bookmarkUrl;

        public ButtonClickHandler(String bookmarkTitle, String bookmarkUrl) {
            this.bookmarkTitle = bookmarkTitle;
            this.bookmarkUrl = bookmarkUrl;
        }

        @Override
        public void onClick(View view) {
            BookmarkDatabase bookmarks = ((BrowserActivity) getContext()).bookmarks();
            // Only the address decides. An existing bookmark for the URL is removed whatever its
            // title, so a second tap undoes the first.
            if (bookmarks.getBookmark(bookmarkUrl) != null) {
                logger.log(new LogMessageSupplier(1, this));
                bookmarks.deleteBookmark(bookmarkUrl);
            } else {
                logger.log(new LogMessageSupplier(2, this));
                bookmarks.addBookmark(bookmarkTitle, bookmarkUrl);
            }
        }
    }
}
