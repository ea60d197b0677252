package unnamed;

/**
 * Both kinds run the item's action before dismissing the owner dialog. A null item throws before
 * either step.
 */
public final class ItemClickHandler extends j2.v.c.j implements j2.v.b.b {
    public final int kind;
    public final Object owner;

    @Override // j2.v.b.b
    public final Object a(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            } else if (((c2.a.a.h0.f) obj) != null) {
                c2.a.a.h0.f item = (c2.a.a.h0.f) obj;
                item.e.invoke();
                ((androidx.appcompat.app.AlertDialog) this.owner).dismiss();
                return j2.p.a;
            } else {
                e2.t.a.a("item");
                throw null;
            }
        } else if (((c2.a.a.h0.f) obj) != null) {
            c2.a.a.h0.f item = (c2.a.a.h0.f) obj;
            item.e.invoke();
            ((androidx.appcompat.app.AlertDialog) this.owner).dismiss();
            return j2.p.a;
        } else {
            e2.t.a.a("item");
            throw null;
        }
    }

    public ItemClickHandler(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }
}
