/*
 * Builds, when invoked, the line "updateWhenCompelete removeDownload <id> oldFileName <name>". The
 * name is read at that moment from $oldFileName, reached through the block's own this$0, so a
 * value set after construction still appears.
 */
package app.download.task;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class RemoveDownloadMessage extends Lambda implements Function0 {
    public final int id;
    public final UpdateWhenCompleteBlock this$0;

    public RemoveDownloadMessage(int id, UpdateWhenCompleteBlock block, Ref.IntRef oldFileNameRef) {
        super(0);
        this.id = id;
        this.this$0 = block;
    }

    @Override
    public Object invoke() {
        StringBuilder builder = new StringBuilder("updateWhenCompelete removeDownload ");
        builder.append(this.id);
        builder.append(" oldFileName ");
        builder.append((String) this.this$0.this$0.$oldFileName.element);
        return builder.toString();
    }
}
