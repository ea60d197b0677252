package app.downloader;

import androidx.fragment.app.FragmentActivity;

import app.downloader.parser.BrowserHost;

import java.lang.ref.WeakReference;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The browser activity as the downloader's host, held weakly so that a closed activity can go. */
public final class HostProvider extends Lambda<app.downloader.parser.BrowserHost> implements Function0<BrowserHost> {
    private final WeakReference<FragmentActivity> activity;

    public HostProvider(FragmentActivity activity) {
        super(0);
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public BrowserHost invoke() {
        FragmentActivity host = activity.get();
        return host instanceof BrowserHost ? (BrowserHost) host : null;
    }
}
