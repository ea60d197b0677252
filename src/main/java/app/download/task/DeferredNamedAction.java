package app.download.task;

/**
 * Runs the wrapped action when invoked. The name argument is accepted but not stored.
 */
public final class DeferredNamedAction extends j2.v.c.j implements j2.v.b.a {
    public final j2.v.b.a action;

    public DeferredNamedAction(j2.v.b.a action, String str) {
        super(0);
        this.action = action;
    }

    @Override
    public Object invoke() {
        this.action.invoke();
        return j2.p.a;
    }
}
