package app.download.service;

import java.util.ArrayList;
import java.util.List;

/** Who hears the download service's count of running downloads. */
public final class ProgressListeners {
    private final List<j2.v.b.b<Integer, ?>> listeners = new ArrayList<>();

    public void addListener(j2.v.b.b<Integer, ?> listener) {
        listeners.add(listener);
    }

    public void notify(int count) {
        for (j2.v.b.b<Integer, ?> listener : new ArrayList<>(listeners)) {
            listener.a(count);
        }
    }
}
