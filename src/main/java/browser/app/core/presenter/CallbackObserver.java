package browser.app.core.presenter;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

/** Runs its action once the work it watches is done; a failed work runs nothing. */
public final class CallbackObserver implements CompletableObserver {
    private final Action onDone;

    public CallbackObserver(Action onDone) {
        this.onDone = onDone;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onComplete() {
        try {
            onDone.run();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onError(Throwable error) {
    }
}
