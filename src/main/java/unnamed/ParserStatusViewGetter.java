package unnamed;

import com.lanmetec.downloader.parser.ParserStatusView;

public final class ParserStatusViewGetter extends j2.v.c.j implements j2.v.b.a {
    public final int kind;
    public final Object owner;

    @Override // j2.v.b.a
    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                return (ParserStatusView) this.owner;
            }
            // Kinds 0, 1 and 2 all return owner as ParserStatusView, and kind 2 reaches the final
            // return. Others throw.
            if (i != 2) {
                throw null;
            }
        }
        return (ParserStatusView) this.owner;
    }

    public ParserStatusViewGetter(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }
}
