/*
 * Builds a text line only when invoked: "refreshDirectory " followed by the stored name. The
 * action argument is not kept.
 */
package app.download.task;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshDirectoryNameMessage extends Lambda implements Function0 {
    public final String name;

    public RefreshDirectoryNameMessage(Function0 action, String name) {
        super(0);
        this.name = name;
    }

    @Override
    public Object invoke() {
        StringBuilder builder = new StringBuilder("refreshDirectory ");
        builder.append(this.name);
        return builder.toString();
    }
}
