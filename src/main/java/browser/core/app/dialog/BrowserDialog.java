package browser.core.app.dialog;

import android.app.Activity;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.functions.Function1;

/** The browser's small dialogs. */
public final class BrowserDialog {
    private BrowserDialog() {
    }

    /** A box holding text; its action button hands the typed text to onText. */
    public static AlertDialog showEditText(Activity activity, int title, int hint, String text, int action, Function1 onText) {
        EditText input = new EditText(activity);
        input.setHint(hint);
        input.setText(text);
        input.setSingleLine(true);
        return new AlertDialog.Builder(activity).setTitle(title).setView(input)
                .setPositiveButton(action, (dialog, which) -> onText.invoke(input.getText().toString())).show();
    }
}
