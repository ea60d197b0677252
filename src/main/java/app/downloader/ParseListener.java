/*
 * Turns each list of videos from the page parser into the finder's state. A non-empty list shows
 * its count on the status view, if one is available. An empty list triggers the retry offer, and
 * either way DownloaderDelegate hears whether anything was found.
 */
package app.downloader;

import com.lanmetec.downloader.parser.ParserStatusView;
import com.lanmetec.downloader.room.FileEntity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Hears the videos of each parsed page: the finder button shows how many, or offers a retry. */
public final class ParseListener extends Lambda<Unit> implements Function1<List<FileEntity>, Unit> {
    /**
     * One shared instance, so registering it more than once with an equality check adds it only
     * once.
     */
    public static final ParseListener INSTANCE = new ParseListener();

    private ParseListener() {
        // An arity of 1 matches the single list argument.
        super(1);
    }

    @Override
    public Unit invoke(List<FileEntity> videos) {
        Function0<ParserStatusView> provider = DownloaderDelegate.parserViewProvider;
        // With no provider set, or a provider that gives null, no count is shown, but the delegate
        // calls below still run.
        ParserStatusView statusView = provider == null ? null : provider.invoke();
        if (statusView != null && !videos.isEmpty()) {
            // For example, with 3 videos this shows 3, then onParseResult(true) runs and no retry
            // is offered.
            statusView.showResult(videos.size());
        }
        DownloaderDelegate.INSTANCE.onParseResult(!videos.isEmpty());
        // An empty list gives onParseResult(false) followed by showParserRetry.
        if (videos.isEmpty()) {
            DownloaderDelegate.INSTANCE.showParserRetry();
        }
        return Unit.INSTANCE;
    }
}
