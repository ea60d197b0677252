package c2.a.a.h0;

import kotlin.jvm.functions.Function0;

/** An entry of a browser list dialog: its title, and what a tap on it does. */
public final class f {
    public final String title;
    public final Function0<?> e;

    public f(String title, Function0<?> onClick) {
        this.title = title;
        this.e = onClick;
    }
}
