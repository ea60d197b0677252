/*
 * Deferred zero-argument action whose three Object fields change meaning with the kind. Kind 0
 * deletes one history entry through a PagePresenter's history repository, working on the database
 * scheduler and reporting on the main scheduler to a ResultCallback. Kind 1 runs a Function0, may
 * start a wait-time coroutine for an AdBase, and then binds the AdLifecycle and the Function0 to
 * that ad.
 */
package unnamed;

import app.ad.base.AdBase;
import app.ad.base.AdLifecycle;
import app.ad.base.IgnoreAfterWaitTimeCoroutine;
import browser.app.core.callback.ResultCallback;
import browser.app.core.database.history.HistoryDatabase;
import browser.app.core.presenter.CallbackObserver;
import browser.app.core.presenter.HistoryDeletedCallback;
import browser.app.core.presenter.PagePresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredSearchAction extends Lambda implements Function0 {

    public final int kind;
    public final Object presenter;
    public final Object query;
    public final Object listener;

    public DeferredSearchAction(int kind, Object presenter, Object query, Object listener) {
        super(0);
        this.kind = kind;
        this.presenter = presenter;
        this.query = query;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // In kind 0, presenter is a PagePresenter, query is the key passed to
                // deleteHistoryEntry and listener is a ResultCallback. subscribeOn moves the
                // delete onto databaseScheduler, and observeOn delivers its outcome on
                // mainScheduler.
                io.reactivex.Completable completable = ((HistoryDatabase) ((PagePresenter) this.presenter).historyRepository).deleteHistoryEntry((String) this.query).subscribeOn(((PagePresenter) this.presenter).databaseScheduler).observeOn(((PagePresenter) this.presenter).mainScheduler);
                // subscribe starts the Completable, and its observer wraps listener in a
                // HistoryDeletedCallback.
                completable.subscribe(new CallbackObserver(new HistoryDeletedCallback((ResultCallback) this.listener)));
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.query).invoke();
                AdBase adBase = (AdBase) this.presenter;
                AdLifecycle lifecycle = (AdLifecycle) this.listener;
                // The coroutine starts only when outTimeMillis is above 10: a value of 3000
                // launches it, while 10 or less does not.
                if (adBase.outTimeMillis > 10) {
                    app.util.FileUtils.launch(kotlinx.coroutines.GlobalScope.INSTANCE, null, null, new IgnoreAfterWaitTimeCoroutine(adBase, lifecycle, null), 3, null);
                }
                ((AdBase) this.presenter).bindCallback((AdLifecycle) this.listener, (Function0) this.query);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
