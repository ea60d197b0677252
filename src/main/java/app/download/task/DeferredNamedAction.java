/*
 * Wraps a no-argument action. Invoke runs that action and returns Unit, and the name argument is
 * not kept.
 */
package app.download.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredNamedAction extends Lambda implements Function0 {
    public final Function0 action;

    public DeferredNamedAction(Function0 action, String name) {
        super(0);
        this.action = action;
    }

    @Override
    public Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
