package app.home;

import unnamed.UiTaskRunnable;

/** A home load kept until the downloader has started: it then runs the loader on a new thread. */
public final class DeferredLoadAction extends j2.v.c.j implements j2.v.b.a<j2.p> {
    public final j2.v.c.t loader;

    public DeferredLoadAction(j2.v.c.t loader) {
        super(0);
        this.loader = loader;
    }

    @Override
    public j2.p invoke() {
        new Thread(new UiTaskRunnable(6, loader)).start();
        return j2.p.a;
    }
}
