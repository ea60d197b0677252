package app.downloader;

import androidx.fragment.app.FragmentActivity;

import com.lanmetec.downloader.parser.ParserStatusView;

/** The downloader is ready for the browser screen: a shared link waiting is opened, then onReady runs. */
public final class ParserReadyCallback extends j2.v.c.j<j2.p> implements j2.v.b.a<j2.p> {
    public final FragmentActivity activity;
    public final ParserStatusView statusView;
    public final j2.v.b.a onReady;

    public ParserReadyCallback(FragmentActivity activity, ParserStatusView statusView, j2.v.b.a onReady) {
        super(0);
        this.activity = activity;
        this.statusView = statusView;
        this.onReady = onReady;
    }

    @Override
    public j2.p invoke() {
        DownloaderDelegate.INSTANCE.checkPendingUrl();
        onReady.invoke();
        return j2.p.a;
    }
}
