package app.ad.base;

/**
 * Deferred log text for a failed ad. Its shape is "fail______|msg=<msg>|id=<ad unit id>", built
 * only when invoked.
 */
public final class FailureMessage extends j2.v.c.j implements j2.v.b.a {
    public final String $msg;
    public final AdBase this$0;

    @Override
    public final Object invoke() {
        StringBuilder sb = new StringBuilder("fail______|msg=");
        sb.append(this.$msg);
        sb.append("|id=");
        // Reads the unit id when the message is built, not when the object is constructed.
        sb.append(this.this$0.getAdUnitId());
        return sb.toString();
    }

    public FailureMessage(AdBase adBase, AdLifecycle adLifecycle, String msg) {
        super(0);
        this.this$0 = adBase;
        this.$msg = msg;
    }
}
