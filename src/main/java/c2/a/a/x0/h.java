package c2.a.a.x0;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A page's request for the device's location while the user is asked: d is the page's origin,
 * e_3 answers it with (origin, allow, remember).
 */
public final class h {
    public final String d;
    public final Function3<String, Boolean, Boolean, Unit> e_3;

    public h(String origin, Function3<String, Boolean, Boolean, Unit> answer) {
        this.d = origin;
        this.e_3 = answer;
    }
}
