/*
 * Returns a fixed label string chosen by kind; four shared instances cover every kind that returns
 * a value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequestLabelProvider extends Lambda implements Function0 {
    public static final RequestLabelProvider EMPTY = new RequestLabelProvider(3);
    public static final RequestLabelProvider GET = new RequestLabelProvider(1);
    public static final RequestLabelProvider POST = new RequestLabelProvider(2);
    public static final RequestLabelProvider START = new RequestLabelProvider(0);
    public final int kind;

    public RequestLabelProvider(int kind) {
        super(0);
        this.kind = kind;
    }

    /**
     * Kind 0 gives the start label, 1 the get label, 2 the post label and 3 an empty string; any
     * other kind throws a NullPointerException.
     */
    @Override // Function0
    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                return "httpReq get";
            }
            if (i != 2) {
                if (i == 3) {
                    return "";
                }
                throw null;
            }
            return "httpReq post";
        }
        return "httpReq start";
    }
}
