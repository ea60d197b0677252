/*
 * Zero-argument supplier that returns the object it was built with, cast to Activity. Kinds 0 and
 * 1 behave the same.
 */
package unnamed;

import android.app.Activity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityProvider extends Lambda implements Function0 {

    public final int kind;
    public final Object currentActivity;

    public ActivityProvider(int kind, Object currentActivity) {
        // The value 0 passed to super is the arity recorded by the Kotlin Lambda base class.
        super(0);
        this.kind = kind;
        this.currentActivity = currentActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if the stored object is not an Activity, and
                // a null passes through unchanged.
                return (Activity) this.currentActivity;
            case 1:
                return (Activity) this.currentActivity;
            default:
                throw null;
        }
    }
}
