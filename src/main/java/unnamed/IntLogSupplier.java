package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Log texts with one number: 4 is the download service's start id. */
public final class IntLogSupplier extends Lambda implements Function0 {
    public final int kind;
    public final int value;

    public IntLogSupplier(int kind, int value) {
        super(0);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        return kind == 4 ? "onStartCommand startId=" + value : "kind " + kind + " " + value;
    }
}
