package app.download.task;

/**
 * Builds a text with the download id and the old file name. The name comes from the enclosing
 * block.
 */
public final class RemoveDownloadMessage extends j2.v.c.j implements j2.v.b.a {
    public final int $id;
    public final UpdateWhenCompleteBlock this$0;

    public RemoveDownloadMessage(int id, UpdateWhenCompleteBlock block, j2.v.c.r oldFileNameRef) {
        super(0);
        this.$id = id;
        this.this$0 = block;
    }

    @Override
    public Object invoke() {
        StringBuilder builder = new StringBuilder("updateWhenCompelete removeDownload ");
        builder.append(this.$id);
        builder.append(" oldFileName ");
        // The name is read through the block when invoke runs, so later changes show up. A
        // non-String value throws ClassCastException.
        builder.append((String) this.this$0.this$0.$oldFileName.element);
        return builder.toString();
    }
}
