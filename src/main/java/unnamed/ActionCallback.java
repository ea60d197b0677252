package unnamed;

import app.selriza.ui.DeleteEntityCoroutine;
import app.selriza.ui.DeleteInputCallback;
import app.selriza.ui.MoveOutAction;

/**
 * What runs after a file step of the hidden-videos screen, by kind: 22 after a file moved out,
 * 23 after a renamed file was scanned, 24 after a file was deleted; each reloads that screen's list.
 */
public final class ActionCallback extends j2.v.c.j implements j2.v.b.a {
    public final int kind;
    public final Object target;

    public ActionCallback(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 22:
                ((MoveOutAction) target).listener.fragment.loadVideoList();
                break;
            case 23:
                ((DeleteEntityCoroutine) target).getCallback().action.listener.fragment.loadVideoList();
                break;
            case 24:
                ((DeleteInputCallback) target).action.listener.fragment.loadVideoList();
                break;
            default:
                break;
        }
        return j2.p.a;
    }
}
