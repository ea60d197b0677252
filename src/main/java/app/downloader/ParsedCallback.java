package app.downloader;

import com.lanmetec.downloader.room.FileEntity;

import unnamed.DebugLogSupplier;

/** The answer of a download's page read again: handed on once, then the placeholder takes its place. */
public final class ParsedCallback extends j2.v.c.j implements j2.v.b.c<Boolean, String, j2.p> {
    public final j2.v.c.t self;
    public final j2.v.b.c onParsed;
    public final FileEntity file;

    public ParsedCallback(j2.v.c.t self, j2.v.b.c onParsed, FileEntity file) {
        super(2);
        this.self = self;
        this.onParsed = onParsed;
        this.file = file;
    }

    @Override
    @SuppressWarnings("unchecked")
    public j2.p a(Boolean success, String url) {
        DownloaderDelegate.logger.log(DebugLogSupplier.reparseCallbackExec);
        self.a = unnamed.EmptyParsedCallback.INSTANCE;
        onParsed.invoke(success, url);
        return j2.p.a;
    }
}
