/*
 * Builds log lines about close buttons, reparsing and new tasks. Captured Ref values are read only
 * when invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class TaskLogSupplier extends Lambda implements Function0 {
    public final boolean flag;
    public final int kind;

    public final Object value;

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return "addCloseBtn wrapContent=" + flag + " " + ((Ref.IntRef) value).element;
        } else if (kind == 1) {
            return "onReparse inReparse = " + flag + " second = " + ((Ref.LongRef) value).element;
        } else if (kind == 2) {
            // The flag picks the suffix: true prints "start" and false prints "end". For example,
            // "add new task a.mp4 start".
            return "add new task " + (String) value + ' ' + (flag ? "start" : "end");
        } else {
            throw null;
        }
    }

    public TaskLogSupplier(final int kind, final Object value, final boolean flag) {
        super(0);
        this.kind = kind;
        this.value = value;
        this.flag = flag;
    }
}
