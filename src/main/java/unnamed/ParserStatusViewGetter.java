/*
 * Returns the owner cast to ParserStatusView for kinds 0, 1 and 2, which all behave the same; any
 * other kind throws a NullPointerException.
 */
package unnamed;

import com.lanmetec.downloader.parser.ParserStatusView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParserStatusViewGetter extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    @Override // Function0
    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                return (ParserStatusView) this.owner;
            }
            if (i != 2) {
                throw null;
            }
        }
        return (ParserStatusView) this.owner;
    }

    public ParserStatusViewGetter(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }
}
