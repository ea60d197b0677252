/*
 * Lazy log-message supplier that builds its text only when invoke is called. Kind 0 puts an
 * Exception after "httpReq error ", and kind 1 puts a String after "httpReq options= ".
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HttpLogMessage extends Lambda implements Function0 {

    public final int kind;
    public final Object query;

    public HttpLogMessage(int kind, Object query) {
        super(0);
        this.kind = kind;
        this.query = query;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The exception is rendered by its toString, and a null query prints as "null".
                return "httpReq error " + ((Exception) this.query);
            case 1:
                return "httpReq options= " + ((String) this.query);
            default:
                throw null;
        }
    }
}
