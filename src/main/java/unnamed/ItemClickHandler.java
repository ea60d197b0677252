/*
 * Runs a clicked dialog item's action, then dismisses the AlertDialog held in owner. Both kinds do
 * the same thing. The item's action runs before the dismissal, so it runs while the dialog is
 * still showing. A null item fails Kotlin's null-parameter check, and an unknown kind throws a
 * NullPointerException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object owner;

    @Override // Function1
    public final Object invoke(Object itemArg) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            } else if (((browser.core.app.dialog.DialogItem) itemArg) != null) {
                browser.core.app.dialog.DialogItem item = (browser.core.app.dialog.DialogItem) itemArg;
                item.onClick.invoke();
                ((androidx.appcompat.app.AlertDialog) this.owner).dismiss();
                return Unit.INSTANCE;
            } else {
                Intrinsics.checkNotNullParameter(null, "item");
                throw null;
            }
        } else if (((browser.core.app.dialog.DialogItem) itemArg) != null) {
            browser.core.app.dialog.DialogItem item = (browser.core.app.dialog.DialogItem) itemArg;
            item.onClick.invoke();
            ((androidx.appcompat.app.AlertDialog) this.owner).dismiss();
            return Unit.INSTANCE;
        } else {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
    }

    public ItemClickHandler(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }
}
