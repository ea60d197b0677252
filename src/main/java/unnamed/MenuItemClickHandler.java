/*
 * Runs the menu action whose label matches the tapped row. The row position indexes the captured
 * label array, and the label text is then looked up in the ActionMenu's event map.
 */
package unnamed;

import app.download.dialog.ActionMenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A tap on a row of a menu dialog: kind 1 runs the ActionMenu entry the row shows. */
public final class MenuItemClickHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final int kind;
    public final ActionMenu menu;
    /**
     * Read through the Ref when the row is tapped, so it sees whatever array the ref holds at that
     * moment.
     */
    public final Ref.ObjectRef<CharSequence[]> items;

    public MenuItemClickHandler(int kind, ActionMenu menu, Ref.ObjectRef<CharSequence[]> items) {
        super(1);
        this.kind = kind;
        this.menu = menu;
        this.items = items;
    }

    @Override
    public Unit invoke(Integer position) {
        // A label with no entry in the event map does nothing. A position outside the array
        // throws.
        Function0<?> action = menu.getEvents().get(String.valueOf(items.element[position]));
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
