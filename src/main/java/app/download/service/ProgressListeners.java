/*
 * Keeps callbacks and hands each one the running count, in the order they were added; a listener
 * added twice is called twice.
 */
package app.download.service;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** Who hears the download service's count of running downloads. */
public final class ProgressListeners {
    private final List<Function1<Integer, ?>> listeners = new ArrayList<>();

    public void addListener(Function1<Integer, ?> listener) {
        listeners.add(listener);
    }

    public void notify(int count) {
        // The loop works on a copy, so a listener may add another during notify without breaking
        // it.
        for (Function1<Integer, ?> listener : new ArrayList<>(listeners)) {
            listener.invoke(count);
        }
    }
}
