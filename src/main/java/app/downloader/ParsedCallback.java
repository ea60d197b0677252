/*
 * Wraps the answer to a download's reparse. Invoking it logs the run, points the shared reference
 * at the placeholder callback, and then passes the success flag and link on to onParsed.
 */
package app.downloader;

import com.lanmetec.downloader.room.FileEntity;

import unnamed.DebugLogSupplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/** The answer of a download's page read again: handed on once, then the placeholder takes its place. */
public final class ParsedCallback extends Lambda<Unit> implements Function2<Boolean, String, Unit> {
    /**
     * A reference shared with whoever holds this callback. invoke overwrites its element, so the
     * holder stops reaching this instance.
     */
    public final Ref.ObjectRef self;
    /**
     * onParsed is untyped here, so the Boolean and String arguments are passed through unchecked.
     */
    public final Function2 onParsed;
    public final FileEntity file;

    public ParsedCallback(Ref.ObjectRef self, Function2 onParsed, FileEntity file) {
        super(2);
        this.self = self;
        this.onParsed = onParsed;
        this.file = file;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Boolean success, String url) {
        DownloaderDelegate.logger.log(DebugLogSupplier.reparseCallbackExec);
        // The swap happens before onParsed runs. From then on, anything reading self.element,
        // including code that onParsed sets off, gets the placeholder and not this callback again.
        self.element = unnamed.EmptyParsedCallback.INSTANCE;
        onParsed.invoke(success, url);
        return Unit.INSTANCE;
    }
}
