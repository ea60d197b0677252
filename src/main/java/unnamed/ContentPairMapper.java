/*
 * RxJava mapping function that pairs a page's content string with a page file taken from a factory
 * held in provider. Kind 0 expects a BookmarkPageFactory, kind 1 a DownloadPageFactory (through
 * its static getPageFile), and kind 2 a HistoryPageFactory. The factory type must match the kind,
 * or the cast fails. The resulting Pair holds the file first and the content second.
 */
package unnamed;

import browser.app.core.html.bookmark.BookmarkPageFactory;
import browser.app.core.html.download.DownloadPageFactory;
import browser.app.core.html.history.HistoryPageFactory;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ContentPairMapper<T, R> implements io.reactivex.functions.Function {

    public final int kind;
    public final Object provider;

    public ContentPairMapper(int kind, Object provider) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object apply(Object contentArg) {
        switch (this.kind) {
            case 0:
                String bookmarkContent = (String) contentArg;
                if (bookmarkContent != null) {
                    // The page file is obtained when apply runs, after the null check, and not
                    // when the mapper is built.
                    return new Pair<>(((BookmarkPageFactory) this.provider).createPageFile(), bookmarkContent);
                }
                // Null content fails the Kotlin parameter check named "content", so the stream
                // receives an error instead of a pair.
                Intrinsics.checkNotNullParameter(null, "content");
                throw null;
            case 1:
                String downloadContent = (String) contentArg;
                if (downloadContent != null) {
                    return new Pair<>(DownloadPageFactory.getPageFile((DownloadPageFactory) this.provider), downloadContent);
                }
                Intrinsics.checkNotNullParameter(null, "content");
                throw null;
            case 2:
                String historyContent = (String) contentArg;
                if (historyContent != null) {
                    return new Pair<>(((HistoryPageFactory) this.provider).createPageFile(), historyContent);
                }
                Intrinsics.checkNotNullParameter(null, "content");
                throw null;
            default:
                throw null;
        }
    }
}
