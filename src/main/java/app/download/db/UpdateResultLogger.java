/*
 * Holds an update's row count and its entity, and when invoked turns them into text such as
 * "update result = 1 true " followed by the entity's own string form.
 */
package app.download.db;

import com.lanmetec.downloader.room.FileEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Builds the log message for an update result on demand.
public final class UpdateResultLogger extends Lambda implements Function0 {
    public UpdateResultLogger(int rowCount, DownloadStore store, FileEntity entity) {
        super(0);

        this.rowCount = rowCount;
        // The entity is kept by reference, so done and the entity text are read when invoke runs,
        // not when the logger is built.
        this.entity = entity;
    }

    @Override
    public Object invoke() {
        StringBuilder builder = new StringBuilder("update result = ");
        builder.append(this.rowCount);
        builder.append(' ');
        builder.append(this.entity.getDone());
        builder.append(' ');
        builder.append(this.entity);
        return builder.toString();
    }

    public final int rowCount;

    public final FileEntity entity;


}
