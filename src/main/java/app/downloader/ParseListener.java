package app.downloader;

import com.lanmetec.downloader.parser.ParserStatusView;
import com.lanmetec.downloader.room.FileEntity;

import java.util.List;

/** Hears the videos of each parsed page: the finder button shows how many, or offers a retry. */
public final class ParseListener extends j2.v.c.j implements j2.v.b.b<List<FileEntity>, j2.p> {
    public static final ParseListener INSTANCE = new ParseListener();

    private ParseListener() {
        super(1);
    }

    @Override
    public j2.p a(List<FileEntity> videos) {
        j2.v.b.a<ParserStatusView> provider = DownloaderDelegate.parserViewProvider;
        ParserStatusView statusView = provider == null ? null : provider.invoke();
        if (statusView != null && !videos.isEmpty()) {
            statusView.showResult(videos.size());
        }
        DownloaderDelegate.INSTANCE.onParseResult(!videos.isEmpty());
        if (videos.isEmpty()) {
            DownloaderDelegate.INSTANCE.showParserRetry();
        }
        return j2.p.a;
    }
}
