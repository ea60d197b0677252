package c2.a.a.u0.b;

import acr.browser.lightning.settings.fragment.BookmarkSettingsFragment;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import unnamed.ImportExportErrorHandler;

/** Hears the import: a failure is shown. */
public final class i implements CompletableObserver {
    public final BookmarkSettingsFragment a_3;

    public i(BookmarkSettingsFragment a_3) {
        this.a_3 = a_3;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable error) {
        new ImportExportErrorHandler(1, this).invoke(error);
    }
}
