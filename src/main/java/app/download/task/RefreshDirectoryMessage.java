/*
 * Builds a text line only when invoked: "refreshDirectory " followed by the path
 * FileUtils.getFilePath gives for the stored entity. Only the entity is kept, and the action
 * argument is dropped.
 */
package app.download.task;

import com.lanmetec.downloader.room.FileEntity;

import app.util.FileUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshDirectoryMessage extends Lambda implements Function0 {
    public final FileEntity entity;

    public RefreshDirectoryMessage(Function0 action, FileEntity fileEntity) {
        super(0);
        this.entity = fileEntity;
    }

    @Override
    public Object invoke() {
        StringBuilder builder = new StringBuilder("refreshDirectory ");
        builder.append(FileUtils.getFilePath(this.entity));
        return builder.toString();
    }
}
