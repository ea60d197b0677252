/*
 * Receives on the main thread the result of BookmarkSettingsFragment.exportBookmarks. A written
 * File goes to CallbackAction of kind 17, and an error goes to ImportExportErrorHandler of kind 0;
 * each receives this observer. onSubscribe keeps no Disposable, so nothing here can cancel the
 * export.
 */
package acr.browser.lightning.settings.fragment;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.File;

import unnamed.CallbackAction;
import unnamed.ImportExportErrorHandler;

/** Hears the export: the file's path is shown, or the failure. */
public final class ExportObserver implements SingleObserver<File> {
    public final ExportClickListener listener;

    public ExportObserver(ExportClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(File file) {
        new CallbackAction(17, this, file).invoke();
    }

    @Override
    public void onError(Throwable error) {
        new ImportExportErrorHandler(0, this).invoke(error);
    }
}
