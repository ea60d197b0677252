package app.downloader;

import com.lanmetec.downloader.room.FileEntity;

import app.util.FileUtils;

import kotlinx.coroutines.GlobalScope;

/**
 * Receives a reparse result. On success it stores the new URL on the entity and launches a job to
 * restart the task. On failure the entity and the task stay unchanged.
 */
public final class UrlChangeHandler extends j2.v.c.j implements j2.v.b.c {
    public final FileEntity $entity;
    public final com.liulishuo.okdownload.DownloadTask $callback;

    public UrlChangeHandler(FileEntity fileEntity, com.liulishuo.okdownload.DownloadTask downloadTask) {
        super(2);
        this.$entity = fileEntity;
        this.$callback = downloadTask;
    }

    @Override
    public Object a(Object parsed, Object urlNew) {
        boolean success = (Boolean) parsed;
        String newUrl = (String) urlNew;
        // A null URL throws even when the reparse failed.
        if (newUrl == null) {
            e2.t.a.a("urlNew");
            throw null;
        } else if (success) {
            this.$entity.setUrl(newUrl);
            j2.v.c.t taskRef = new j2.v.c.t<>();
            taskRef.a = this.$callback;
            FileUtils.launch(GlobalScope.INSTANCE, null, null, new RestartTaskJob(this, taskRef, null), 3, null);
        }
        return j2.p.a;
    }
}
