package app.util;

import android.net.Uri;

import app.config.AppConfig;
import app.download.pause.DownloadTaskState;
import app.download.task.FileDownloadTaskMgr;
import app.download.task.TaskDownloadListener;
import app.download.task.TaskRegistry;
import app.downloader.DownloaderDelegate;
import app.downloader.UrlChangeHandler;

import com.lanmetec.downloader.room.FileEntity;
import com.lanmetec.downloader.service.DownloadService;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.StatusUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import unnamed.LogMessageSupplier;
import kotlin.jvm.internal.Ref;

/**
 * The app's file and task helpers: where a record's file lies, moving files in and out of the
 * hidden folder, renaming and deleting them, and the okdownload task of each record with its state.
 */
public final class FileUtils {
    /** The tag key under which a task keeps its TaskInfo. */
    private static final int INFO_TAG = 1;

    private FileUtils() {
    }

    /** What the app keeps on an okdownload task: its record, its name and its state. */
    public static final class TaskInfo {
        public String state = "";
        public FileEntity fileEntity;
        public String name = "";

        @Override
        public String toString() {
            return name + " " + state;
        }
    }

    // ─── Coroutines and collections ─────────────────────────────────────────

    /** launch(scope, context, start, block): the mask's bits 1 and 2 leave context and start at their defaults. */
    @SuppressWarnings("unchecked")
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask, Object marker) {
        return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start,
                (Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?>) block);
    }

    public static <K, V> Map<K, V> mapOf(Pair<K, V>[] pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (Pair<K, V> pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    public static List<Object> toList(Object items) {
        return new ArrayList<>((List<Object>) items);
    }

    public static List<Object> wrapItems(List<Object> items) {
        return toList(items);
    }

    // ─── Paths and URLs ─────────────────────────────────────────────────────

    public static String getFilePath(FileEntity entity) {
        return new File(entity.getDirectory(), entity.getFilename()).getPath();
    }

    public static String savePath(FileEntity entity) {
        return getFilePath(entity);
    }

    public static String getPath(FileEntity entity) {
        return getFilePath(entity);
    }

    public static String displayPath(FileEntity entity) {
        return getFilePath(entity);
    }

    public static boolean isUrl(String text) {
        return text != null && (text.startsWith("http://") || text.startsWith("https://")) && Uri.parse(text).getHost() != null;
    }

    public static boolean isWebsiteValid(String website) {
        return isUrl(website);
    }

    public static String getHost(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        return host == null ? "" : host;
    }

    public static String hostOf(String url) {
        return getHost(url);
    }

    public static String getWebsiteHost(FileEntity entity) {
        return getHost(entity.getWebsite());
    }

    /** A record for a file already on disk. */
    public static FileEntity createFileItem(File file) {
        String parent = file.getParent() == null ? "" : file.getParent();
        FileEntity entity = new FileEntity(file.getName(), file.getPath(), "", "", parent, file.getName());
        entity.setDone(true);
        entity.setLength(file.length());
        entity.setTime(file.lastModified());
        return entity;
    }

    // ─── Files on disk ──────────────────────────────────────────────────────

    /** Renames the record's file, keeping its extension unless the new name has one; "" on success, else why not. */
    public static String rename(FileEntity entity, String newName) {
        String name = newName == null ? "" : newName.trim();
        if (name.isEmpty() || name.contains("/")) {
            return "Invalid name: " + newName;
        }
        String old = entity.getFilename();
        int dot = old.lastIndexOf('.');
        if (dot > 0 && name.indexOf('.') < 0) {
            name = name + old.substring(dot);
        }
        File from = new File(getFilePath(entity));
        File to = new File(entity.getDirectory(), name);
        if (to.exists()) {
            return to.getName() + " already exists";
        }
        if (from.exists() && !from.renameTo(to)) {
            return "Cannot rename " + from.getName();
        }
        entity.setFilename(name);
        entity.setTitle(name);
        return "";
    }

    /** Moves the record's file into the hidden folder; "" on success, else why not. */
    public static String moveIn(FileEntity entity) {
        return moveTo(entity, AppConfig.INSTANCE.getCfgApp().getPrivateDownloadDir()).getFirst();
    }

    /** Moves the record's file out of the hidden folder: (why not, or "" on success; the old path). */
    public static Pair<String, String> moveOut(FileEntity entity) {
        return moveTo(entity, AppConfig.INSTANCE.getCfgApp().getDownloadDir());
    }

    private static Pair<String, String> moveTo(FileEntity entity, String directory) {
        String oldPath = getFilePath(entity);
        File target = new File(directory, entity.getFilename());
        File dir = target.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return new Pair<>("Cannot create " + dir.getPath(), oldPath);
        }
        if (!new File(oldPath).renameTo(target)) {
            return new Pair<>("Cannot move " + oldPath, oldPath);
        }
        entity.setDirectory(directory);
        return new Pair<>("", oldPath);
    }

    /** Deletes the record's file and the record, then runs done. */
    public static void delete(FileEntity entity, Function0<?> done) {
        FileDownloadTaskMgr.INSTANCE.deleteFile(entity, (Function0<kotlin.Unit>) done);
    }

    public static void deleteEntity(FileEntity entity, Function0<?> done) {
        delete(entity, done);
    }

    // ─── Download tasks ─────────────────────────────────────────────────────

    /** The record's okdownload task, made once per record with the app's headers. */
    public static DownloadTask createTask(FileEntity entity) {
        String key = TaskRegistry.INSTANCE.computeKey(entity);
        DownloadTask task = TaskRegistry.tasks.get(key);
        if (task == null) {
            DownloadTask.Builder builder = new DownloadTask.Builder(entity.getUrl(), entity.getDirectory(), entity.getFilename())
                    .setMinIntervalMillisCallbackProcess(500)
                    .setPassIfAlreadyCompleted(false);
            if (app.download.dialog.NumberPicker.get() > 0) {
                builder.setConnectionCount(app.download.dialog.NumberPicker.get());
            }
            for (Map.Entry<String, String> header : FileDownloadTaskMgr.INSTANCE.buildHeaders(entity.getWebsite()).entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
            task = builder.build();
            TaskInfo info = taskInfo(task);
            info.fileEntity = entity;
            info.name = entity.getTitle();
            TaskRegistry.tasks.put(key, task);
        }
        taskState(task);
        return task;
    }

    public static DownloadTask createDownloadTask(FileEntity entity) {
        return createTask(entity);
    }

    public static Object toProgressData(FileEntity entity) {
        return createTask(entity);
    }

    public static TaskInfo taskInfo(DownloadTask task) {
        Object tag = task.getTag(INFO_TAG);
        if (tag instanceof TaskInfo) {
            return (TaskInfo) tag;
        }
        TaskInfo info = new TaskInfo();
        task.addTag(INFO_TAG, info);
        return info;
    }

    public static TaskInfo getTaskInfo(DownloadTask task) {
        return taskInfo(task);
    }

    /** The row state of the task, made on first use with the task's record. */
    public static DownloadTaskState taskState(DownloadTask task) {
        String key = TaskRegistry.INSTANCE.computeKey(task);
        DownloadTaskState state = TaskRegistry.downloadInfos.get(key);
        if (state == null) {
            state = new DownloadTaskState(task);
            state.entity = taskInfo(task).fileEntity;
            TaskRegistry.downloadInfos.put(key, state);
        }
        return state;
    }

    public static DownloadTaskState getTaskState(DownloadTask task) {
        return taskState(task);
    }

    public static DownloadTaskState getState(DownloadTask task) {
        return taskState(task);
    }

    public static FileEntity findFile(DownloadTask task) {
        return taskInfo(task).fileEntity;
    }

    /** Makes sure the task's folder exists and its state is current. */
    public static void prepareTask(DownloadTask task) {
        File dir = task.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        taskState(task).refreshStatus();
    }

    /**
     * Starts the task unless it is already pending or running: fresh clears its retry count,
     * resume clears its pause, notify redraws the list.
     */
    public static void startTask(DownloadTask task, String at, boolean fresh, boolean resume, boolean notify) {
        DownloadTaskState state = taskState(task).refreshStatus();
        Ref.BooleanRef isIdle = new Ref.BooleanRef();
        isIdle.element = state.status != StatusUtil.Status.PENDING && state.status != StatusUtil.Status.RUNNING;
        TaskDownloadListener.logger.debug(new app.downloader.StartTaskLogger(state, isIdle, task, fresh, at, resume, notify));
        if (fresh) {
            state.retryCount = 0;
        }
        if (resume && state.isPaused()) {
            state.setPaused(false);
        }
        if (isIdle.element) {
            task.enqueue(TaskDownloadListener.INSTANCE);
            // the service follows each started download until all are complete
            TaskDownloadListener.logger.debug(new LogMessageSupplier(116, at));
            DownloadService.companion.ensureStarted();
        }
        if (notify) {
            TaskDownloadListener.INSTANCE.getOnTaskChanged().invoke(task);
        }
    }

    /** startTask(task, at, fresh = false, resume = false, notify = false): each mask bit from 2 up leaves a flag at false. */
    public static void startTask(DownloadTask task, String at, boolean fresh, boolean resume, boolean notify, int mask) {
        startTask(task, at, (mask & 4) == 0 && fresh, (mask & 8) == 0 && resume, (mask & 16) == 0 && notify);
    }

    /** Asks the page of an expired link for a fresh URL; the task restarts with it. */
    public static void refreshTask(DownloadTask task) {
        FileEntity entity = taskInfo(task).fileEntity;
        if (entity != null) {
            DownloaderDelegate.INSTANCE.parseFile(entity, new UrlChangeHandler(entity, task));
        }
    }

    /** Drops the task's breakpoint, once its file is complete. */
    public static void clearTask(DownloadTask task) {
        OkDownload.with().breakpointStore().remove(task.getId());
    }

    /** Stops the task and forgets it. */
    public static void removeTask(DownloadTask task) {
        task.cancel();
        TaskRegistry.INSTANCE.removeTask(TaskRegistry.INSTANCE.computeKey(task));
    }

    public static String describe(DownloadTask task) {
        return task.getId() + " " + task.getFilename() + " " + task.getUrl();
    }
}
