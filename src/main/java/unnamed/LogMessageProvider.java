package unnamed;

import org.json.JSONArray;

public final class LogMessageProvider extends j2.v.c.j implements j2.v.b.a {

    public final int kind;
    public final Object message;

    public LogMessageProvider(int kind, Object message) {
        super(0);
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        // Each kind builds one log line. Kind 1 logs only the array's length, never its contents.
        switch (this.kind) {
            case 0:
                return "urls is empty " + ((String) this.message);
            case 1:
                return "onMonkeySucceed urlInfo " + ((JSONArray) ((j2.v.c.t) this.message).a).length();
            case 2:
                return "onMonkeySucceed " + ((Exception) this.message);
            default:
                throw null;
        }
    }
}
