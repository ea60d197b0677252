package browser.core.app.dialog;

import kotlin.jvm.functions.Function0;

/** An entry of a browser list dialog: its title, and what a tap on it does. */
public final class DialogItem {
    public final String title;
    public final Function0<?> onClick;

    public DialogItem(String title, Function0<?> onClick) {
        this.title = title;
        this.onClick = onClick;
    }
}
