package browser.app.core.presenter;

import app.browser.support.database.bookmark.BookmarkRepository;

import browser.app.core.database.history.HistoryDatabase;

import io.reactivex.Scheduler;

/** What the browser's own pages act on: the bookmark and history stores, and the threads their work and its answers run on. */
public final class PagePresenter {
    public final BookmarkRepository bookmarkRepository;
    public final HistoryDatabase historyRepository;
    public final Scheduler databaseScheduler;
    public final Scheduler mainScheduler;

    public PagePresenter(BookmarkRepository bookmarkRepository, HistoryDatabase historyRepository, Scheduler databaseScheduler, Scheduler mainScheduler) {
        this.bookmarkRepository = bookmarkRepository;
        this.historyRepository = historyRepository;
        this.databaseScheduler = databaseScheduler;
        this.mainScheduler = mainScheduler;
    }
}
