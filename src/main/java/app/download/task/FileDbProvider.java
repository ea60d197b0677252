package app.download.task;

import android.content.Context;

import app.download.db.DownloadStore;
import app.download.db.DownloadStoreCompanion;

/**
 * Supplies the download store on demand. Uses the application context, so the store holds no
 * activity context.
 */
public final class FileDbProvider extends j2.v.c.j implements j2.v.b.a {
    public static final FileDbProvider INSTANCE = new FileDbProvider();

    public FileDbProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        DownloadStoreCompanion companion = DownloadStore.companion;
        Context applicationContext = FileDownloadTaskMgr.appOf(FileDownloadTaskMgr.instance).getApplicationContext();
        e2.t.a.a(applicationContext, "mApp.applicationContext");
        // The store comes from the companion's getInstance each time invoke runs.
        return companion.getInstance(applicationContext);
    }
}
