package app.download.task;

import com.lanmetec.downloader.room.FileEntity;

/**
 * Runs the wrapped action when invoked. The entity argument is accepted but not stored.
 */
public final class DeferredAction extends j2.v.c.j implements j2.v.b.a {
    public final j2.v.b.a action;

    public DeferredAction(j2.v.b.a action, FileEntity fileEntity) {
        super(0);
        this.action = action;
    }

    @Override
    public Object invoke() {
        // Runs the action on every invoke, so invoking twice runs it twice.
        this.action.invoke();
        return j2.p.a;
    }
}
