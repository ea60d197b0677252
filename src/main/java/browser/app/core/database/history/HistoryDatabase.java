package browser.app.core.database.history;

import io.reactivex.Completable;

/** The store of visited pages. */
public interface HistoryDatabase {
    /** Removes the visits of the page at url. */
    Completable deleteHistoryEntry(String url);

    /** Removes every visit. */
    Completable deleteHistory();
}
