/*
 * Assembles the flat item lists for the home screen: each build method returns a fresh ArrayList
 * mixing HeaderItem, content items, DirectoryItem groups and DividerItem separators. Sources are a
 * directory listing, the stored download history, the task manager's downloading and finished
 * lists, and stored bookmarks. A column count limits how many items appear directly before the
 * rest are folded into a "more" directory. assignIndex tags each placed FileEntity with its column
 * through setVar2. buildHistoryItems, buildDownloadingItems and buildRecentItems return an empty
 * list when their source has nothing to show.
 */
package app.download.dialog;

import com.lanmetec.downloader.room.FileEntity;

import app.config.AppConfig;
import app.config.CfgApp;
import app.download.task.FileDownloadTaskMgr;
import app.download.ui.DividerItem;
import app.download.ui.HeaderItem;
import app.downloader.DownloaderDelegate;
import app.downloader.DrawableRes;
import app.downloader.StringRes;
import app.util.FileUtils;
import app.media.extract.AppResources;
import app.media.extract.DisplayConfig;
import app.media.extract.EventLogger;
import app.media.model.DirectoryItem;
import app.media.model.FolderItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

import unnamed.DebugLogSupplier;
import unnamed.UiTask;
import unnamed.ItemComparator;
import unnamed.LogMessageSupplier;

public final class HomeItemsLoader {
    public static final HomeItemsLoader INSTANCE = new HomeItemsLoader();
    public static final EventLogger LOG = new EventLogger("HomeLoaderHelper");

    /**
     * Lists dir sorted with ItemComparator and maps each File through creater, dropping null
     * results. With columnCount 0 every file goes into one DirectoryItem titled dirTitle; with a
     * positive count the first columnCount files follow a header and the rest go into a "more"
     * directory. Example: 5 files and columnCount 3 give header, 3 items, divider, more with 2
     * children, divider. A null listing, as for a path that is not a directory, yields an empty
     * list, and a negative count yields an empty list too.
     */
    public final ArrayList<Object> buildFileItems(String dir, int columnCount, String dirTitle,
            Function1<? super File, ? extends Object> creater, Integer iconRes, boolean expanded) {
        LOG.log(new UiTask(2, columnCount, dir));
        ArrayList<Object> list = new ArrayList<>();
        File[] originFiles = new File(dir).listFiles();
        if (originFiles != null) {
            // Sorting is skipped for zero or one file since there is nothing to order.
            if (originFiles.length > 1) {
                ArraysKt.sortWith(originFiles, new ItemComparator(3));
            }
            // a column count of zero puts every file into one collapsible directory
            if (columnCount == 0) {
                DirectoryItem directory = new DirectoryItem();
                directory.expanded = expanded;
                directory.title = dirTitle;
                for (File file : originFiles) {
                    Object item = creater.invoke(file);
                    if (item != null) {
                        directory.children.add(item);
                    }
                }
                // The directory timestamp is best effort; any exception leaves lastModified at its
                // default.
                try {
                    directory.lastModified = new File(dir).lastModified();
                } catch (Exception e) {}
                list.add(directory);
                list.add(new DividerItem());
            }
            // otherwise the first files are shown directly and the rest go into a "more" directory
            if (columnCount > 0 && originFiles.length != 0) {
                HeaderItem headerItem = new HeaderItem(dirTitle);
                // Only a positive icon resource replaces the header's default icon; null or zero
                // leaves it unchanged.
                if (iconRes != null && iconRes.intValue() > 0) {
                    headerItem.iconRes = iconRes;
                }
                list.add(headerItem);
                int count = Math.min(columnCount, originFiles.length);
                for (int i = 0; i < count; i++) {
                    if (i < columnCount) {
                        Object item = creater.invoke(originFiles[i]);
                        if (item != null) {
                            list.add(item);
                        }
                    }
                }
                // The more group exists only when files remain after the first columnCount; with
                // exactly columnCount files only the trailing divider follows.
                if (columnCount < originFiles.length) {
                    list.add(new DividerItem());
                    DirectoryItem more = new DirectoryItem();
                    more.expanded = expanded;
                    more.setTitle(AppResources.INSTANCE.getString(StringRes.home_more));
                    for (int i = columnCount; i < originFiles.length; i++) {
                        Object item = creater.invoke(originFiles[i]);
                        if (item != null) {
                            more.children.add(item);
                        }
                    }
                    list.add(more);
                }
                list.add(new DividerItem());
            }
        }
        return list;
    }

    /**
     * Shows at most 200 history entries in the order loadDownloadList returns them, under a header
     * with the clear-all icon; a null or empty history gives an empty list, so no header appears.
     */
    public final ArrayList<Object> buildHistoryItems() {
        ArrayList<Object> list = new ArrayList<>();
        List downloadList = DownloaderDelegate.INSTANCE.loadDownloadList();
        if (downloadList != null && !downloadList.isEmpty()) {
            HeaderItem item = new HeaderItem(AppResources.INSTANCE.getString(StringRes.home_history));
            item.iconRes = DrawableRes.ic_clear_all;
            list.add(item);
            int count = Math.min(200, downloadList.size());
            for (int i = 0; i < count; i++) {
                list.add(downloadList.get(i));
            }
            list.add(new DividerItem());
        }
        return list;
    }

    /**
     * Wraps each in-progress FileEntity with FileUtils.createDownloadTask, logging each pair, and
     * adds all of them with no column limit, unlike the recent and file sections.
     */
    public final ArrayList<Object> buildDownloadingItems() {
        ArrayList<Object> list = new ArrayList<>();
        List<FileEntity> downloadingList = FileDownloadTaskMgr.instance.getDownloadingList();
        if (downloadingList != null && !downloadingList.isEmpty()) {
            list.add(new HeaderItem(AppResources.INSTANCE.getString(StringRes.home_downloading)));
            for (FileEntity entity : downloadingList) {
                Object task = FileUtils.createDownloadTask(entity);
                LOG.debug(new UiTask(43, task, entity));
                list.add(task);
            }
            list.add(new DividerItem());
        }
        return list;
    }

    /**
     * Filters the finished list to files still on disk, then lays them out as header, the first
     * columnCount entries, and the rest in a "more" directory, each tagged by assignIndex with its
     * position in the filtered list. Example: 7 existing files and columnCount 3 give 3 direct
     * entries and 4 in more, with positions 0 to 6 before the modulo. With columnCount 0 every
     * entry goes into the more directory.
     */
    public final ArrayList<Object> buildRecentItems(int columnCount) {
        ArrayList<Object> list = new ArrayList<>();
        List<FileEntity> finishedList = FileDownloadTaskMgr.instance.getFinishedList();
        if (finishedList != null) {
            // only entries whose file still exists on disk are shown
            ArrayList<FileEntity> downloadedList = new ArrayList<>();
            for (FileEntity file : finishedList) {
                if (new File(FileUtils.getFilePath(file)).exists()) {
                    downloadedList.add(file);
                }
            }
            if (!downloadedList.isEmpty()) {
                // Two or more surviving downloads log an analytics message and set downloadSucceed
                // to true in the config; a single download leaves it untouched.
                if (downloadedList.size() >= 2) {
                    CfgApp config = AppConfig.INSTANCE.getCfgApp();
                    config.analytics.log(new LogMessageSupplier(144, config));
                    config.downloadSucceed.setValue(config, CfgApp.properties[7], Boolean.valueOf(true));
                }
                list.add(new HeaderItem(AppResources.INSTANCE.getString(StringRes.home_recent_download)));
                int count = Math.min(columnCount, downloadedList.size());
                for (int i = 0; i < count; i++) {
                    if (i < columnCount) {
                        FileEntity entity = downloadedList.get(i);
                        INSTANCE.assignIndex(entity, i);
                        list.add(entity);
                    }
                }
                if (columnCount < downloadedList.size()) {
                    list.add(new DividerItem());
                    DirectoryItem more = new DirectoryItem();
                    more.setTitle(AppResources.INSTANCE.getString(StringRes.home_recent_download_more));
                    int size = downloadedList.size();
                    for (int i = columnCount; i < size; i++) {
                        List<Object> children = more.children;
                        FileEntity entity = downloadedList.get(i);
                        INSTANCE.assignIndex(entity, i);
                        children.add(entity);
                    }
                    list.add(more);
                }
                list.add(new DividerItem());
            }
        }
        return list;
    }

    /**
     * Lists the private download directory with FileToEntityMapper; mask 16 sets only bit 0x10, so
     * iconRes becomes null while expanded stays true.
     */
    public final ArrayList<Object> buildFolderItems(int columnCount, String title) {
        return buildFileItemsWithDefaults(this, AppConfig.INSTANCE.getCfgApp().getPrivateDownloadDir(), columnCount,
                title, FileToEntityMapper.INSTANCE, null, true, 16);
    }

    /**
     * Stores the entity's column as a string in var2: index modulo DisplayConfig's column count,
     * so with 3 columns index 4 becomes "1". The same entity is returned so calls can be chained.
     */
    public final FileEntity assignIndex(FileEntity entity, int index) {
        entity.setVar2(String.valueOf(index % DisplayConfig.INSTANCE.getColumnCount()));
        return entity;
    }

    /**
     * Tags FileEntity items with their position in the whole list, counting but skipping other
     * item types, then hands the list to FileUtils.wrapItems. Example: [header, entityA, entityB]
     * with 2 columns tags A with "1" and B with "0".
     */
    public final List<Object> prepareItems(List<Object> files) {
        int count = files.size();
        for (int i = 0; i < count; i++) {
            Object item = files.get(i);
            if (item instanceof FileEntity) {
                assignIndex((FileEntity) item, i);
            }
        }
        return FileUtils.wrapItems(files);
    }

    // bit 0x10 of mask selects the default icon, bit 0x20 the default expanded flag
    public static ArrayList buildFileItemsWithDefaults(HomeItemsLoader loader, String dir, int columnCount,
            String dirTitle, Function1 creater, Integer iconRes, boolean expanded, int mask) {
        // With mask 0x30 the call uses null and false whatever iconRes and expanded were passed;
        // with mask 0 both arguments pass through unchanged.
        return loader.buildFileItems(dir, columnCount, dirTitle, creater, (mask & 0x10) != 0 ? null : iconRes,
                (mask & 0x20) != 0 ? false : expanded);
    }

    /**
     * Copies the stored bookmarks in their loaded order and always appends a divider, so a null
     * bookmark list still yields a one-element list.
     */
    public final ArrayList<Object> buildDefaultItems() {
        ArrayList<Object> list = new ArrayList<>();
        LOG.log(DebugLogSupplier.loadBookmark);
        List<FolderItem> bookmarkList = DownloaderDelegate.INSTANCE.loadBookmarks();
        if (bookmarkList != null) {
            for (FolderItem item : bookmarkList) {
                list.add(item);
            }
        }
        list.add(new DividerItem());
        return list;
    }
}
