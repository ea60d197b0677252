package app.downloader;

import androidx.fragment.app.FragmentActivity;

import com.lanmetec.downloader.parser.ParserStatusView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The downloader is ready for the browser screen: a shared link waiting is opened, then onReady runs. */
public final class ParserReadyCallback extends Lambda<Unit> implements Function0<Unit> {
    public final FragmentActivity activity;
    public final ParserStatusView statusView;
    public final Function0 onReady;

    public ParserReadyCallback(FragmentActivity activity, ParserStatusView statusView, Function0 onReady) {
        super(0);
        this.activity = activity;
        this.statusView = statusView;
        this.onReady = onReady;
    }

    @Override
    public Unit invoke() {
        DownloaderDelegate.INSTANCE.checkPendingUrl();
        onReady.invoke();
        return Unit.INSTANCE;
    }
}
