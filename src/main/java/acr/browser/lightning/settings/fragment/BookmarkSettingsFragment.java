/*
 * Two rows that both show the path of one file in the app's external files directory. Export
 * writes the bookmarks there, and import reads them back after a confirm dialog. Both operations
 * run on the io scheduler and report on the main thread, export to an ExportObserver and import to
 * an ImportObserver.
 */
package acr.browser.lightning.settings.fragment;

import android.content.Context;

import ace.avd.tube.video.downloader.FreeAppBrowser;

import app.browser.support.database.bookmark.BookmarkDatabase;
import app.video.main.R;

import appkit.dialog.base.ConfirmDialog;
import appkit.dialog.base.listener.DialogListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import app.browser.support.BrowserLogger;

/** Bookmarks written out to a file, and read back from it. */
public final class BookmarkSettingsFragment extends AbstractSettingsFragment {
    private final BrowserLogger logger = new BrowserLogger();
    /**
     * The application context, set in onAttach. bookmarks() casts it to FreeAppBrowser, and
     * exportFile reads it, so both throw NullPointerException before attach.
     */
    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context.getApplicationContext();
    }

    @Override
    protected void addRows() {
        // The summary is the path computed when the rows are built; both rows use the same file.
        addRow(R.string.export_bookmarks, exportFile().getPath(), new ExportClickListener(this));
        addRow(R.string.import_bookmarks, exportFile().getPath(), view -> new ConfirmDialog(new DialogListener() {
            @Override
            public void onConfirm() {
                // The import starts only from onConfirm; onCancel does nothing.
                bookmarks().importFrom(exportFile()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ImportObserver(BookmarkSettingsFragment.this));
            }

            @Override
            public void onCancel() {
            }
        }).show(requireActivity(), getString(R.string.import_bookmarks) + "?"));
    }

    public void exportBookmarks(ExportObserver observer) {
        bookmarks().exportTo(exportFile()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    private BookmarkDatabase bookmarks() {
        return (BookmarkDatabase) ((FreeAppBrowser) context).getBookmarkModel();
    }

    private File exportFile() {
        // getExternalFilesDir returns null when external storage is unavailable, and File with a
        // null parent then gives the relative name alone.
        return new File(context.getExternalFilesDir(null), "BookmarkExport.txt");
    }

    public BrowserLogger getLogger() {
        return logger;
    }

    public Context getAppContext() {
        return context;
    }
}
