package app.download.task;

import com.liulishuo.okdownload.DownloadTask;

import j2.p;
import j2.v.c.j;

import me.drakeet.multitype.MultiTypeAdapter;

import unnamed.UiTask;

/**
 * Redraws only the adapter row whose task has the same b as the given task.
 */
public final class TaskAdapterCallback extends j implements j2.v.b.b {
    public final MultiTypeAdapter $adapter;

    @Override
    public Object a(Object taskArg) {
        DownloadTask downloadTask = (DownloadTask) taskArg;
        if (downloadTask != null) {
            j2.v.c.r indexRef = new j2.v.c.r();
            indexRef.a = -1;
            MultiTypeAdapter adapter = this.$adapter;
            // Linear scan where the first match wins. With no match the index stays -1, and a
            // warning is logged instead of a redraw.
            int size = adapter.getItems().size();
            int i = 0;
            while (true) {
                if (i >= size) {
                    break;
                }
                Object item = adapter.getItems().get(i);
                if ((item instanceof DownloadTask) && downloadTask.getId() == ((DownloadTask) item).getId()) {
                    indexRef.a = i;
                    break;
                }
                i++;
            }
            if (indexRef.a >= 0) {
                this.$adapter.notifyItemChanged(indexRef.a);
            } else {
                TaskRegistry.INSTANCE.getLogger().warn(new UiTask(41, indexRef, downloadTask));
            }
            return p.a;
        }
        e2.t.a.a("task");
        throw null;
    }

    public TaskAdapterCallback(MultiTypeAdapter adapter) {
        super(1);
        this.$adapter = adapter;
    }
}
