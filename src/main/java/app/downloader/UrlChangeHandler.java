/*
 * Completion callback for reparsing a download's page: it receives a success flag and a new URL.
 * On success, it stores the new URL on the file entity and restarts the download in a GlobalScope
 * coroutine. On failure, it does nothing.
 */
package app.downloader;

import com.lanmetec.downloader.room.FileEntity;

import app.util.FileUtils;

import kotlinx.coroutines.GlobalScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class UrlChangeHandler extends Lambda implements Function2 {
    public final FileEntity entity;
    public final com.liulishuo.okdownload.DownloadTask callback;

    public UrlChangeHandler(FileEntity fileEntity, com.liulishuo.okdownload.DownloadTask downloadTask) {
        super(2);
        this.entity = fileEntity;
        this.callback = downloadTask;
    }

    @Override
    public Object invoke(Object parsed, Object urlNew) {
        boolean success = (Boolean) parsed;
        String newUrl = (String) urlNew;
        // The URL is checked before the success flag, so a null URL throws even for a failed
        // parse.
        if (newUrl == null) {
            Intrinsics.checkNotNullParameter(null, "urlNew");
            throw null;
        } else if (success) {
            this.entity.setUrl(newUrl);
            // The task is wrapped in a Ref, which RestartTaskJob receives together with this
            // handler.
            Ref.ObjectRef taskRef = new Ref.ObjectRef<>();
            taskRef.element = this.callback;
            FileUtils.launch(GlobalScope.INSTANCE, null, null, new RestartTaskJob(this, taskRef, null), 3, null);
        }
        return Unit.INSTANCE;
    }
}
