package app.home;

import unnamed.UiTaskRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/** A home load kept until the downloader has started: it then runs the loader on a new thread. */
public final class DeferredLoadAction extends Lambda<Unit> implements Function0<Unit> {
    public final Ref.ObjectRef loader;

    public DeferredLoadAction(Ref.ObjectRef loader) {
        super(0);
        this.loader = loader;
    }

    @Override
    public Unit invoke() {
        new Thread(new UiTaskRunnable(6, loader)).start();
        return Unit.INSTANCE;
    }
}
