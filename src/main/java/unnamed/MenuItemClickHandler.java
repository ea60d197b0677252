package unnamed;

import app.download.dialog.ActionMenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/** A tap on a row of a menu dialog: kind 1 runs the ActionMenu entry the row shows. */
public final class MenuItemClickHandler extends j2.v.c.j implements j2.v.b.b<Integer, Unit> {
    public final int kind;
    public final ActionMenu menu;
    public final Ref.ObjectRef<CharSequence[]> items;

    public MenuItemClickHandler(int kind, ActionMenu menu, Ref.ObjectRef<CharSequence[]> items) {
        super(1);
        this.kind = kind;
        this.menu = menu;
        this.items = items;
    }

    @Override
    public Unit a(Integer position) {
        Function0<?> action = menu.getEvents().get(String.valueOf(items.element[position]));
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
