package c2.a.a.u0.b;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.File;

import unnamed.CallbackAction;
import unnamed.ImportExportErrorHandler;

/** Hears the export: the file's path is shown, or the failure. */
public final class f implements SingleObserver<File> {
    public final e a_3;

    public f(e a_3) {
        this.a_3 = a_3;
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
