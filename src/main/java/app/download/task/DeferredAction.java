package app.download.task;

import android.app.Service;

import com.lanmetec.downloader.room.FileEntity;
import com.liulishuo.okdownload.DownloadTask;

/**
 * Runs the wrapped action when invoked. The entity argument is accepted but not stored. Built
 * with a kind, it runs that kind's step on its target instead: 18 stops the service, 19 and 21
 * tell the list that the task changed, 20 runs the action held in the reference.
 */
public final class DeferredAction extends j2.v.c.j implements j2.v.b.a {
    public final j2.v.b.a action;
    public final int kind;
    public final Object target;

    public DeferredAction(j2.v.b.a action, FileEntity fileEntity) {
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
                return j2.p.a;
            case 19:
            case 21:
                TaskDownloadListener.INSTANCE.getOnTaskChanged().a((DownloadTask) target);
                return j2.p.a;
            case 20:
                ((j2.v.b.a) ((j2.v.c.t) target).a).invoke();
                return j2.p.a;
            default:
                break;
        }
        // Runs the action on every invoke, so invoking twice runs it twice.
        this.action.invoke();
        return j2.p.a;
    }
}
