/*
 * Single shared Kotlin one-argument function that casts its argument to an Activity and returns
 * true for it, so it accepts every activity it is given.
 */
package app.ad.base;

import android.app.Activity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityPredicate extends Lambda implements Function1 {
    public static final ActivityPredicate INSTANCE = new ActivityPredicate();

    @Override
    public final Object invoke(Object target) {
        // The cast is the only check: a non-Activity argument throws ClassCastException, while
        // null passes the cast and still yields true.
        Activity activity = (Activity) target;
        return true;
    }

    public ActivityPredicate() {
        // Arity 1 matches the single parameter of invoke.
        super(1);
    }
}
