package app.download.task;

import android.app.Service;

import com.lanmetec.downloader.room.FileEntity;
import com.liulishuo.okdownload.DownloadTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Runs the wrapped action when invoked. The entity argument is accepted but not stored. Built
 * with a kind, it runs that kind's step on its target instead: 18 stops the service, 19 and 21
 * tell the list that the task changed, 20 runs the action held in the reference.
 */
public final class DeferredAction extends Lambda implements Function0 {
    public final Function0 action;
    public final int kind;
    public final Object target;

    public DeferredAction(Function0 action, FileEntity fileEntity) {
        super(0);
        this.action = action;
        this.kind = -1;
        this.target = null;
    }

    public DeferredAction(int kind, Object target) {
        super(0);
        this.action = null;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 18:
                ((Service) target).stopSelf();
                return Unit.INSTANCE;
            case 19:
            case 21:
                TaskDownloadListener.INSTANCE.getOnTaskChanged().invoke((DownloadTask) target);
                return Unit.INSTANCE;
            case 20:
                ((Function0) ((Ref.ObjectRef) target).element).invoke();
                return Unit.INSTANCE;
            default:
                break;
        }
        // Runs the action on every invoke, so invoking twice runs it twice.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
