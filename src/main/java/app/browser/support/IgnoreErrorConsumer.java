/*
 * Rx consumer of throwables with one shared instance, for use as an error callback where a failure
 * needs no handling.
 */
package app.browser.support;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer<T> implements Consumer<Throwable> {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    public IgnoreErrorConsumer() {
    }

    // Errors are deliberately ignored.
    @Override
    public final void accept(Throwable th) {
    }
}
