package browser.app.core.presenter;

import browser.app.core.database.history.HistoryDatabase;

import io.reactivex.Scheduler;

/** What the browser's own pages act on: the history store, and the threads its work and its answers run on. */
public final class PagePresenter {
    public final HistoryDatabase historyRepository;
    public final Scheduler databaseScheduler;
    public final Scheduler mainScheduler;

    public PagePresenter(HistoryDatabase historyRepository, Scheduler databaseScheduler, Scheduler mainScheduler) {
        this.historyRepository = historyRepository;
        this.databaseScheduler = databaseScheduler;
        this.mainScheduler = mainScheduler;
    }
}
