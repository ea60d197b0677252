/*
 * Runs one of several UI actions (opening, sharing or copying a link, clearing history, reporting
 * an export, removing a download task, loading picked directories, removing a home item, reloading
 * after a confirm dialog), chosen by kind and run when the zero-argument function is invoked. The
 * constructor only stores kind, target and arg; invoke casts target and arg to the types that kind
 * expects, so a mismatched pair fails with a ClassCastException when it runs, not when it is
 * built. Every handled kind returns Unit.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import app.browser.support.database.Bookmark;

import com.lanmetec.downloader.room.FileEntity;
import com.vincent.filepicker.filter.entity.BaseFile;
import com.vincent.filepicker.filter.entity.VideoFile;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.browser.support.BrowserDialogs;
import app.browser.support.UrlSharer;
import browser.core.app.dialog.LongPressMenus;
import acr.browser.lightning.settings.fragment.ExportObserver;
import browser.app.core.callback.UiController;
import browser.core.app.dialog.NewTabType;
import com.vincent.filepicker.filter.entity.Directory;
import kotlin.collections.CollectionsKt;

public final class CallbackAction extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke; several kinds share one branch, for example 1, 4 and 12 all
     * open a foreground tab.
     */
    public final int kind;
    /**
     * Receiver of the action, cast per kind: an activity, UiController, LongPressMenus, presenter,
     * observer, file entity or handler.
     */
    public final Object target;
    /**
     * Per-action data, usually the URL string, but a Bookmark, File, callback, list, item or
     * dialog for some kinds.
     */
    public final Object arg;

    @Override // Function0
    public final Object invoke() {
        // Kinds 9 and 10 read the URL from the bookmark in arg instead of taking arg as a string.
        switch (this.kind) {
            // Opens the URL in a foreground tab, then resumes the WebView that getCurrentTab
            // returns afterwards, if there is one.
            case 0: {
                app.browser.support.browser.activity.BrowserActivity tabs = (app.browser.support.browser.activity.BrowserActivity) this.target;
                String url = (String) this.arg;
                tabs.openInNewTab(NewTabType.FOREGROUND, url);
                android.webkit.WebView current = tabs.getCurrentTab();
                if (current != null) {
                    current.onResume();
                }
                return Unit.INSTANCE;
            }
            case 1:
            case 4:
            case 12:
                ((UiController) this.target).openInNewTab(NewTabType.FOREGROUND, (String) this.arg);
                return Unit.INSTANCE;
            // Shares the URL through UrlSharer built on the target activity, passing null as the
            // second argument.
            case 2:
            case 7:
            case 15:
                new UrlSharer((Activity) this.target).share((String) this.arg, null);
                return Unit.INSTANCE;
            // Copies the URL to the clipboard held by the LongPressMenus target.
            case 3:
            case 8:
            case 16:
                BrowserDialogs.copyToClipboard(((LongPressMenus) this.target).clipboard, (String) this.arg);
                return Unit.INSTANCE;
            // Same as kind 1 but opens the tab in the background; kinds 6 and 14 open it
            // incognito.
            case 5:
            case 13:
                ((UiController) this.target).openInNewTab(NewTabType.BACKGROUND, (String) this.arg);
                return Unit.INSTANCE;
            case 6:
            case 14:
                ((UiController) this.target).openInNewTab(NewTabType.INCOGNITO, (String) this.arg);
                return Unit.INSTANCE;
            case 9:
                ((UiController) this.target).openInNewTab(NewTabType.FOREGROUND, ((Bookmark) this.arg).url);
                return Unit.INSTANCE;
            case 10:
                BrowserDialogs.copyToClipboard(((LongPressMenus) this.target).clipboard, ((Bookmark) this.arg).url);
                return Unit.INSTANCE;
            case 11: {
                // The chain applies the database scheduler and then the main one before the wrapped callback is attached.
                io.reactivex.Completable completable = ((browser.app.core.database.history.HistoryDatabase) ((browser.app.core.presenter.PagePresenter) this.target).historyRepository).deleteHistory()
                        .subscribeOn(((browser.app.core.presenter.PagePresenter) this.target).databaseScheduler).observeOn(((browser.app.core.presenter.PagePresenter) this.target).mainScheduler);
                // The controller is wrapped twice so the observer can pass it on once the deletion
                // completes.
                UiController callBack = (UiController) this.arg;
                completable.subscribe(new browser.app.core.presenter.CallbackObserver(new browser.app.core.presenter.HistoryDeletedCallback(callBack)));
                return Unit.INSTANCE;
            }
            // Shows the export path string, a space and the exported file's path; nothing is shown
            // when the fragment has no activity.
            case 17: {
                Activity activity = ((ExportObserver) this.target).listener.outer.getActivity();
                if (activity != null) {
                    String string = activity.getString(acr.browser.lightning.settings.fragment.BookmarkSettingsStrings.bookmark_export_path);
                    BrowserDialogs.showMessage(activity, string + " " + ((File) this.arg).getPath());
                }
                return Unit.INSTANCE;
            }
            case 18: {
                app.download.task.TaskRegistry taskRegistry = app.download.task.TaskRegistry.INSTANCE;
                FileEntity fileEntity = (FileEntity) this.target;
                // A null entity fails Kotlin's null-parameter check here, before any task is
                // removed or the callback runs.
                if (fileEntity == null) {
                    Intrinsics.checkNotNullParameter(null, "fileInfo");
                    throw null;
                }
                // The registry key is computed from the entity, then that task is removed before
                // the callback in arg is invoked.
                taskRegistry.removeTask(taskRegistry.computeKey(fileEntity));
                ((Function0) this.arg).invoke();
                return Unit.INSTANCE;
            }
            case 19:
                // One directory item per picked directory; missing child files are only logged
                try {
                    // The loop leaves only through the return below once every directory is
                    // handled, or through the catch when any step throws.
                    Iterator it = ((List) this.arg).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            app.downloader.FileLoadHandler host = (app.downloader.FileLoadHandler) this.target;
                            List list = host.loader.files;
                            // ItemComparator kind 1 orders directories newest first: lastModified
                            // values 100 and 200 end as 200, 100.
                            if (list.size() > 1) {
                                CollectionsKt.sortWith(list, new ItemComparator(1));
                            }
                            return Unit.INSTANCE;
                        }
                        // Each directory gets its title from its name and lastModified from its
                        // path; a null name or path throws and ends the loop.
                        Directory directory = (Directory) it.next();
                        app.media.model.DirectoryItem directoryItem = new app.media.model.DirectoryItem();
                        Intrinsics.checkNotNullExpressionValue(directory, "directory");
                        String name = directory.name;
                        Intrinsics.checkNotNullExpressionValue(name, "directory.name");
                        directoryItem.title = name;
                        Intrinsics.checkNotNullExpressionValue(directory.getPath(), "directory.path");
                        ((app.downloader.FileLoadHandler) this.target).loader.logger.log(new LogMessageSupplier(74, directoryItem));
                        File file = new File(directory.getPath());
                        directoryItem.lastModified = file.lastModified();
                        Iterator children = directory.files.iterator();
                        while (children.hasNext()) {
                            BaseFile baseFile = (BaseFile) children.next();
                            Intrinsics.checkNotNullExpressionValue(baseFile, "childFile");
                            File childFile = new File(baseFile.getPath());
                            // A missing child file is skipped, so a directory whose files are all
                            // missing gets no item.
                            if (!childFile.exists()) {
                                ((app.downloader.FileLoadHandler) this.target).loader.logger.log(new LogMessageSupplier(75, baseFile));
                                continue;
                            }
                            List files = directoryItem.children;
                            FileEntity entity = app.util.FileUtils.createFileItem(childFile);
                            // Only video files carry a duration onto the created entity.
                            if (baseFile instanceof VideoFile) {
                                entity.setDuration(((VideoFile) baseFile).getDuration());
                            }
                            files.add(entity);
                        }
                        directoryItem.children.size();
                        // Empty directory items are dropped; non-empty ones are appended before
                        // the final sort.
                        if (!directoryItem.children.isEmpty()) {
                            ((app.downloader.FileLoadHandler) this.target).loader.files.add(directoryItem);
                        }
                    }
                } catch (Exception ignored) {
                }
                // Reached only after an exception; items added before it stay in the list,
                // unsorted.
                return Unit.INSTANCE;
            case 20: {
                // indexOf compares with equals, so a missing item gives -1 and nothing changes.
                int indexOf = ((app.home.ItemActionHandler) this.target).host.items.indexOf(this.arg);
                // The item is removed before the adapter is told, so the adapter sees the new list
                // at the same index.
                if (indexOf >= 0) {
                    ((app.home.ItemActionHandler) this.target).host.items.remove(indexOf);
                    ((app.home.ItemActionHandler) this.target).host.getAdapter().notifyItemRemoved(indexOf);
                }
                return Unit.INSTANCE;
            }
            // Reloads the host's items, then dismisses the confirm dialog if one was passed; kind
            // 22 does the same for a history owner.
            case 21: {
                ((app.home.ClearAllConfirmHandler) this.target).owner.host.loadItems();
                Dialog dialog = (androidx.appcompat.app.AlertDialog) this.arg;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ((app.selriza.ui.ClearHistoryConfirm) this.target).owner.owner.loadItems();
                Dialog dialog = (androidx.appcompat.app.AlertDialog) this.arg;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
            }
            // An unknown kind throws a NullPointerException.
            default:
                throw null;
        }
    }

    /**
     * Arity 0 is passed to Lambda, matching Function0.
     */
    public CallbackAction(int kind, Object target, Object arg) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }
}
