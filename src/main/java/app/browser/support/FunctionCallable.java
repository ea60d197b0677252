/*
 * Adapts a Kotlin zero-argument function to java.util.concurrent.Callable; each call() invokes the
 * function again and returns its result.
 */
package app.browser.support;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

public final class FunctionCallable implements Callable {
    public final Function0 function;

    public FunctionCallable(Function0 function) {
        this.function = function;
    }

    @Override
    public final Object call() {
        return this.function.invoke();
    }
}
