/*
 * Starts a new thread that runs a UiTaskRunnable of kind 7. The runnable receives this action, and
 * through it the shared taskNum reference cell.
 */
package app.home;

import unnamed.UiTaskRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class StartThreadAction extends Lambda<Unit> implements Function0<Unit> {
    public final Ref.ObjectRef taskNum;

    public StartThreadAction(Ref.ObjectRef taskNum) {
        super(0);
        this.taskNum = taskNum;
    }

    public final Unit invoke() {
        new Thread(new UiTaskRunnable(7, this)).start();
        return Unit.INSTANCE;
    }

}
