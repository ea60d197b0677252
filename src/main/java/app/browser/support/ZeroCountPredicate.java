/*
 * Shared Rx predicate that lets a Long through only when it equals zero.
 */
package app.browser.support;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class ZeroCountPredicate<T> implements Predicate<Long> {
    public static final ZeroCountPredicate INSTANCE = new ZeroCountPredicate();

    public ZeroCountPredicate() {
    }

    @Override
    public final boolean test(Long l) {
        if (l != null) {
            // For example, 0L gives true and 3L gives false; a null value throws instead.
            return l.longValue() == 0;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
