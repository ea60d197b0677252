/*
 * Lazy log-message supplier with three messages picked by kind. It appends a String, the length of
 * a JSONArray read from a Ref.ObjectRef box, or an Exception to a fixed prefix.
 */
package unnamed;

import org.json.JSONArray;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class LogMessageProvider extends Lambda implements Function0 {

    public final int kind;
    public final Object message;

    public LogMessageProvider(int kind, Object message) {
        super(0);
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "urls is empty " + ((String) this.message);
            case 1:
                // The box is read at call time, and a null array throws NullPointerException
                // instead of producing text.
                return "onMonkeySucceed urlInfo " + ((JSONArray) ((Ref.ObjectRef) this.message).element).length();
            case 2:
                return "onMonkeySucceed " + ((Exception) this.message);
            default:
                throw null;
        }
    }
}
