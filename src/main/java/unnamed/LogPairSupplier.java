package unnamed;

/** A log line of two numbers: kind 12 is a native ad older than its refresh gap. */
public final class LogPairSupplier extends j2.v.c.j implements j2.v.b.a {
    public final int kind;
    public final j2.v.c.s elapsed;
    public final j2.v.c.r threshold;

    public LogPairSupplier(int kind, j2.v.c.s elapsed, j2.v.c.r threshold) {
        super(0);
        this.kind = kind;
        this.elapsed = elapsed;
        this.threshold = threshold;
    }

    @Override
    public Object invoke() {
        return kind == 12 ? elapsed.a + "s > " + threshold.a + "s, refresh" : elapsed.a + " " + threshold.a;
    }
}
