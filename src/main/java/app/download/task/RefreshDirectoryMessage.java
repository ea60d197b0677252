package app.download.task;

import com.lanmetec.downloader.room.FileEntity;

import app.util.FileUtils;

/**
 * Builds the text "refreshDirectory " followed by the entity's file path. The action argument is
 * not stored.
 */
public final class RefreshDirectoryMessage extends j2.v.c.j implements j2.v.b.a {
    public final FileEntity $entity;

    public RefreshDirectoryMessage(j2.v.b.a action, FileEntity fileEntity) {
        super(0);
        this.$entity = fileEntity;
    }

    @Override
    public Object invoke() {
        StringBuilder builder = new StringBuilder("refreshDirectory ");
        builder.append(FileUtils.getFilePath(this.$entity));
        return builder.toString();
    }
}
