/*
 * Handles a failure message shown from the home fragment. It closes the progress dialog when one
 * was passed in, then shows the message as a long toast if the fragment still has a context.
 */
package unnamed;

import android.widget.Toast;

import app.home.HomeFragment;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 2: the audio conversion failed; the progress dialog is closed and the reason shown.
 */
public final class ProgressAction extends Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<String, kotlin.Unit> {
    public final int kind;
    public final HomeFragment home;
    public final androidx.appcompat.app.AlertDialog dialog;

    public ProgressAction(int kind, HomeFragment home, androidx.appcompat.app.AlertDialog dialog) {
        super(1);
        this.kind = kind;
        this.home = home;
        this.dialog = dialog;
    }

    @Override
    public kotlin.Unit invoke(String message) {
        // A null dialog is allowed; in that case only the toast is shown.
        if (dialog != null) {
            dialog.dismiss();
        }
        // Skips the toast when the fragment has no context, for example after it has been
        // detached.
        if (home.getContext() != null) {
            Toast.makeText(home.getContext(), message, Toast.LENGTH_LONG).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
