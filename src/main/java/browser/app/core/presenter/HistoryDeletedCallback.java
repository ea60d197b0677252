package browser.app.core.presenter;

import browser.app.core.callback.ResultCallback;

import io.reactivex.functions.Action;

/** A history entry is gone or a bookmark edited: tells the page that shows them. */
public final class HistoryDeletedCallback implements Action {
    private final ResultCallback callback;

    public HistoryDeletedCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onResult();
    }
}
