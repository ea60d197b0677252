package unnamed;

/**
 * The flag prints as true or false, except in kind 2, where it prints "start" or "end". For
 * example, "x" with true gives "add new task x start".
 */
public final class TaskLogSupplier extends j2.v.c.j implements j2.v.b.a {
    public final boolean flag;
    public final int kind;

    public final Object value;

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return "addCloseBtn wrapContent=" + flag + " " + ((j2.v.c.r) value).a;
        } else if (kind == 1) {
            return "onReparse inReparse = " + flag + " second = " + ((j2.v.c.s) value).a;
        } else if (kind == 2) {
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
