/*
 * Redraws the list row of a download task. invoke scans the MultiTypeAdapter's items for a
 * DownloadTask with the same id and calls notifyItemChanged on the first match. If nothing
 * matches, it logs a warning through TaskRegistry's logger instead. TaskRegistry.bindAdapter
 * installs it as TaskDownloadListener's onTaskUpdated callback, so every progress or status change
 * reaches the list this way.
 */
package app.download.task;

import com.liulishuo.okdownload.DownloadTask;

import me.drakeet.multitype.MultiTypeAdapter;

import unnamed.UiTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class TaskAdapterCallback extends Lambda implements Function1 {
    public final MultiTypeAdapter adapter;

    @Override
    public Object invoke(Object taskArg) {
        DownloadTask downloadTask = (DownloadTask) taskArg;
        if (downloadTask != null) {
            // -1 marks "not found", and the same IntRef is passed to the warning message.
            Ref.IntRef indexRef = new Ref.IntRef();
            indexRef.element = -1;
            MultiTypeAdapter adapter = this.adapter;
            int size = adapter.getItems().size();
            int i = 0;
            while (true) {
                if (i >= size) {
                    break;
                }
                Object item = adapter.getItems().get(i);
                // Ids are compared rather than object references, so a new DownloadTask object for
                // the same download still finds its row, and items that are not tasks are skipped.
                // Example: items [header, task 7, task 9] with task 9 give index 2.
                if ((item instanceof DownloadTask) && downloadTask.getId() == ((DownloadTask) item).getId()) {
                    indexRef.element = i;
                    break;
                }
                i++;
            }
            // The scan is linear, so each update costs time in proportion to the list size.
            if (indexRef.element >= 0) {
                this.adapter.notifyItemChanged(indexRef.element);
            } else {
                TaskRegistry.INSTANCE.getLogger().warn(new UiTask(41, indexRef, downloadTask));
            }
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "task");
        throw null;
    }

    public TaskAdapterCallback(MultiTypeAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }
}
