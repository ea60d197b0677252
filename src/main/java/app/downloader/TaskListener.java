package app.downloader;

import androidx.fragment.app.FragmentActivity;

/** Hears the download service's count of running downloads: when it drops, the home list reloads. */
public final class TaskListener extends j2.v.c.j implements j2.v.b.b<Integer, j2.p> {
    public final FragmentActivity activity;
    private int last = -1;

    public TaskListener(FragmentActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public j2.p a(Integer count) {
        if (last >= 0 && count < last) {
            DownloaderDelegate.INSTANCE.onFragmentVisible();
        }
        last = count;
        return j2.p.a;
    }
}
