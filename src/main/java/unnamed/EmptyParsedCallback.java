package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** The page-read answer that does nothing: it stands in once the real one has run. */
public final class EmptyParsedCallback extends Lambda<Unit> implements Function2<Boolean, String, Unit> {
    public static final EmptyParsedCallback INSTANCE = new EmptyParsedCallback();

    private EmptyParsedCallback() {
        super(2);
    }

    @Override
    public Unit invoke(Boolean success, String url) {
        return Unit.INSTANCE;
    }
}
