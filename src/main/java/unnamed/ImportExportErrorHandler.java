/*
 * Handles errors from bookmark export (kind 0, owner an ExportObserver) and import (kind 1, owner
 * an ImportObserver). Each branch logs the throwable with a message naming the operation, then
 * tells the user. An error dialog is used only while the fragment's activity exists, is not
 * finishing and the fragment is added; otherwise a short toast is shown through the application
 * context, which still works without a live activity. A null throwable fails Kotlin's
 * null-parameter check.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.browser.support.BrowserDialogs;
import acr.browser.lightning.settings.fragment.BookmarkSettingsStrings;
import acr.browser.lightning.settings.fragment.ExportObserver;
import acr.browser.lightning.settings.fragment.ImportObserver;

public final class ImportExportErrorHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object owner;

    @Override // Function1
    public final Object invoke(Object error) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            } else if (((Throwable) error) != null) {
                Throwable throwable = (Throwable) error;
                ((ImportObserver) this.owner).fragment.getLogger().log("BookmarkSettingsFrag", "onError: importing bookmarks", throwable);
                Activity activity = ((ImportObserver) this.owner).fragment.getActivity();
                // All three checks must pass before a dialog is shown; if any fails, the toast
                // branch runs instead.
                if (activity != null && !activity.isFinishing() && ((ImportObserver) this.owner).fragment.isAdded()) {
                    BrowserDialogs.showError(activity, BookmarkSettingsStrings.title_error, BookmarkSettingsStrings.import_bookmark_error);
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(((ImportObserver) this.owner).fragment.getAppContext(), BookmarkSettingsStrings.import_bookmark_error, 0).show();
                }
                return Unit.INSTANCE;
            } else {
                Intrinsics.checkNotNullParameter(null, "throwable");
                throw null;
            }
        } else if (((Throwable) error) != null) {
            Throwable throwable = (Throwable) error;
            ((ExportObserver) this.owner).listener.outer.getLogger().log("BookmarkSettingsFrag", "onError: exporting bookmarks", throwable);
            Activity activity = ((ExportObserver) this.owner).listener.outer.getActivity();
            if (activity != null && !activity.isFinishing() && ((ExportObserver) this.owner).listener.outer.isAdded()) {
                BrowserDialogs.showError(activity, BookmarkSettingsStrings.title_error, BookmarkSettingsStrings.bookmark_export_failure);
            } else {
                Toast.makeText(((ExportObserver) this.owner).listener.outer.getAppContext(), BookmarkSettingsStrings.bookmark_export_failure, 0).show();
            }
            return Unit.INSTANCE;
        } else {
            Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
    }

    public ImportExportErrorHandler(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }
}
