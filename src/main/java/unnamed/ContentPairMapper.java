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
    public final Object apply(Object obj) {
        // Pairs the provider's page file with the content string. Kind selects the bookmark,
        // download or history factory. Null content always ends by throwing.
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                if (str != null) {
                    return new Pair<>(((BookmarkPageFactory) this.provider).createPageFile(), str);
                }
                Intrinsics.checkNotNullParameter(null, "content");
                throw null;
            case 1:
                String str2 = (String) obj;
                if (str2 != null) {
                    return new Pair<>(DownloadPageFactory.getPageFile((DownloadPageFactory) this.provider), str2);
                }
                Intrinsics.checkNotNullParameter(null, "content");
                throw null;
            case 2:
                String str3 = (String) obj;
                if (str3 != null) {
                    return new Pair<>(((HistoryPageFactory) this.provider).createPageFile(), str3);
                }
                Intrinsics.checkNotNullParameter(null, "content");
                throw null;
            default:
                throw null;
        }
    }
}
