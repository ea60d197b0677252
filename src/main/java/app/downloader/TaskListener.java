package app.downloader;

import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Hears the download service's count of running downloads: when it drops, the home list reloads. */
public final class TaskListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final FragmentActivity activity;
    private int last = -1;

    public TaskListener(FragmentActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer count) {
        if (last >= 0 && count < last) {
            DownloaderDelegate.INSTANCE.onFragmentVisible();
        }
        last = count;
        return Unit.INSTANCE;
    }
}
