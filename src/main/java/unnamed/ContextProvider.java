/*
 * Zero-argument supplier of the application context, read from AppConfig.INSTANCE on every call.
 * Kind 0 takes it from getApp().getApplicationContext(), and kind 1 from getAppContext(). The
 * field named instanceThree holds kind 1.
 */
package unnamed;

import app.config.AppConfig;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContextProvider extends Lambda implements Function0 {
    public static final ContextProvider instanceOne = new ContextProvider(0);
    public static final ContextProvider instanceThree = new ContextProvider(1);
    public final int kind;

    public ContextProvider(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AppConfig.INSTANCE.getApp().getApplicationContext();
            case 1:
                return AppConfig.INSTANCE.getAppContext();
            default:
                // Any kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}
