/*
 * Lazy log message for an ad failure, formatted as fail______|msg=<msg>|id=<ad unit id>.
 */
package app.ad.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FailureMessage extends Lambda implements Function0 {
    public final String msg;
    public final AdBase this$0;

    @Override
    public final Object invoke() {
        // The text is built only when invoked, so the logger pays for formatting only if it
        // evaluates the message.
        StringBuilder sb = new StringBuilder("fail______|msg=");
        sb.append(this.msg);
        sb.append("|id=");
        // The ad unit id is read at invoke time, not at construction, so it reflects the ad's id
        // when the log is written; a null msg is appended as "null".
        sb.append(this.this$0.getAdUnitId());
        return sb.toString();
    }

    public FailureMessage(AdBase adBase, AdLifecycle adLifecycle, String msg) {
        super(0);
        this.this$0 = adBase;
        this.msg = msg;
    }
}
