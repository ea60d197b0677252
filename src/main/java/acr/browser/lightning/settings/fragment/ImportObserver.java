/*
 * Receives on the main thread the bookmark import started from the confirm dialog. Completion does
 * nothing here. An error goes to ImportExportErrorHandler of kind 1 together with this observer,
 * whose fragment field leads back to the screen. The Disposable is not kept, so nothing here can
 * cancel the import.
 */
package acr.browser.lightning.settings.fragment;

import acr.browser.lightning.settings.fragment.BookmarkSettingsFragment;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import unnamed.ImportExportErrorHandler;

/** Hears the import: a failure is shown. */
public final class ImportObserver implements CompletableObserver {
    public final BookmarkSettingsFragment fragment;

    public ImportObserver(BookmarkSettingsFragment fragment) {
        this.fragment = fragment;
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
