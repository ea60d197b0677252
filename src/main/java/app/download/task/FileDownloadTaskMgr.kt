package app.download.task

import android.app.Application
import app.download.db.DownloadStore
import app.download.db.FileDao
import app.download.db.RecentStore
import app.media.extract.EventLogger
import app.media.extract.FileLoader
import app.util.FileUtils
import com.lanmetec.downloader.room.FileEntity
import com.liulishuo.okdownload.DownloadTask
import com.lanmetec.downloader.web.CookieHelper
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

// Manages file download tasks and their stored records.
object FileDownloadTaskMgr {

    // ─── Static Fields ──────────────────────────────────────────────────────

    @JvmField
    val instance = this

    @JvmField
    val logger = EventLogger("TaskMgr")

    /**
     * Resolved from Koin on first use, so Koin must be started before anything here touches the
     * database helpers.
     */
    val mApp: Application by lazy { KoinJavaComponent.get(Application::class.java) }
    val mDBHelper: DownloadStore by lazy { DownloadStore.companion.getInstance(mApp) }
    val mDBRecentHelper: FileDao by lazy { RecentStore.Companion.getInstance(mApp).database.fileDao() }

    /**
     * remove() locks on these list instances, so reassigning a list would leave remove() locking a
     * different object.
     */
    @JvmField
    var downloadingList: ArrayList<FileEntity> = ArrayList()
    @JvmField
    var finishedList: ArrayList<FileEntity> = ArrayList()

    private var userAgent: String =
        "Mozilla/5.0 (Linux; Android 8.0.0; SM-G930F Build/R16NW; wv) " +
                "AppleWebKit/537.36 (KHTML, like Gecko) " +
                "Version/4.0 Chrome/74.0.3729.157 Mobile Safari/537.36"

    // ─── Status Accessors ───────────────────────────────────────────────────

    val userAgentString: String get() = userAgent
    /**
     * Returns the live list as a read-only view, not a copy; later changes show through.
     */
    val downloadingFiles: List<FileEntity> get() = downloadingList
    val finishedFiles: List<FileEntity> get() = finishedList

    /** Count of tasks currently downloading but NOT paused. */
    val activeCount: Int get() = downloadingList.count { !it.pause }

    /** Builds a status string like "2ing|5ed". */
    fun statusSummary(): String = "${downloadingList.size}ing|${finishedList.size}ed"

    // ─── Download Operations ────────────────────────────────────────────────

    /**
     * Runs [DownloadCompletion] for [fileInfo] on the IO dispatcher.
     */
    fun add(fileInfo: FileEntity, onDone: (Boolean, String) -> Unit) {
        // Each call creates a fresh scope that nothing holds or cancels, so the completion runs to
        // the end even if the caller goes away.
        CoroutineScope(Dispatchers.IO).launch {
            DownloadCompletion(fileInfo, onDone).invokeSuspend()
        }
    }

    /**
     * Check if a file entity is in the finished list.
     */
    fun isFinished(fileInfo: FileEntity): Boolean {
        // Matches on filename only, so different entities sharing a filename count as the same.
        return finishedList.any { it.filename == fileInfo.filename }
    }

    /**
     * Check if a file entity is in the downloading list.
     */
    fun isDownloading(fileInfo: FileEntity): Boolean {
        var log = ""
        var matched = false
        for (item in downloadingList) {
            if (item.filename == fileInfo.filename) {
                matched = true
                break
            }
        }
        log += " downloading=$matched"
        logger.d { log }
        return matched
    }

    /**
     * Load all records from the recent database, newest first.
     */
    suspend fun loadSortedTasks(): List<FileEntity> {
        return mDBRecentHelper.getAll().sortedByDescending { it.time }
    }

    // ─── Verification & Save ────────────────────────────────────────────────

    /**
     * Computes the task key for [inFileInfo] and runs [VerifyCompletion] in the global scope.
     */
    fun verifyFile(inFileInfo: FileEntity, ui: () -> Unit) {
        val message = ""
        // The key is computed on the calling thread before the coroutine starts.
        val key = TaskRegistry.INSTANCE.computeKey(inFileInfo)

        GlobalScope.launch { VerifyCompletion(inFileInfo, message, ui, key).invokeSuspend() }
    }

    /**
     * Saves a file entity to the recent database: first deletes any existing entries
     * with the same save path, then inserts the provided entity.
     */
    suspend fun saveFile(file: FileEntity) {
        // A failure after some deletions keeps those deletions and skips the insert; the caller is
        // not told.
        try {
            val allRecords = mDBRecentHelper.getAll()
            for (record in allRecords) {
                // Every record with this save path is removed, so at most one record per path
                // remains after the insert.
                if (FileUtils.savePath(record) == FileUtils.savePath(file)) {
                    // Deletion goes by filename, so other records sharing that filename are
                    // removed too.
                    mDBRecentHelper.deleteByFilename(record.filename)
                }
            }
            // Stamped just before insert so loadSortedTasks lists this record first.
            file.time = System.currentTimeMillis()
            mDBRecentHelper.insert(file)
        } catch (e: Exception) {
            // failures are ignored
        }
    }

    /**
     * Copies [fileInfo] into the matching downloading entries (by filename or uid)
     * and stores it in the download database.
     */
    suspend fun updateFile(fileInfo: FileEntity?) {
        logger.d { "updateFile" }
        // A null entity changes nothing, not even the database.
        if (fileInfo != null) {
            logger.d { "updateFile $fileInfo" }
            // Every matching entry is updated, not only the first; continue stops a filename match
            // from being copied a second time by uid.
            for (entity in downloadingList) {
                if (entity.filename == fileInfo.filename) {
                    entity.copy(fileInfo)
                    logger.d { "updated by filename $entity" }
                    continue
                }
                if (entity.uid == fileInfo.uid) {
                    logger.d { "updated by uid $entity $fileInfo" }
                    entity.copy(fileInfo)
                }
            }
            // The database is written even when no in-memory entry matched.
            mDBHelper.updateFile(fileInfo)
            logger.d { "updateFile done" }
        }
    }

    /**
     * Runs [DoneNotifier] for [fileInfo] in the global scope.
     */
    fun notifyDone(fileInfo: FileEntity, done: () -> Unit) {
        GlobalScope.launch { DoneNotifier(fileInfo, done).invokeSuspend() }
    }

    // ─── Search & Lookup ────────────────────────────────────────────────────

    /**
     * Searches the finished list for an entity with the same save path as [fIn].
     */
    fun findFinished(fIn: FileEntity): FileEntity? {
        for (f in finishedList) {
            // The first entry with an equal save path wins.
            if (FileUtils.savePath(f) == FileUtils.savePath(fIn)) return f
        }
        return null
    }

    // ─── Headers ────────────────────────────────────────────────────────────

    /**
     * Builds HTTP headers for a download request: User-Agent, Referer, and Cookie.
     */
    fun buildHeaders(website: String): HashMap<String, String> {
        val headers = HashMap<String, String>()
        val agent = userAgent
        // Blank values are left out rather than sent as empty headers.
        if (agent.isNotBlank()) headers["User-Agent"] = agent
        if (website.isNotBlank()) headers["Referer"] = website

        // If the cookie lookup throws, User-Agent and Referer are still returned.
        try {
            val cookieStr = CookieHelper.cookieManager.getCookie(website)
            if (cookieStr.isNotBlank()) headers["Cookie"] = cookieStr
        } catch (e: Exception) {
            logger.e { "headers failed ${headers.keys}" }
        }

        logger.d { "headers ${headers.keys}" }
        return headers
    }

    // ─── Download Validation Check ──────────────────────────────────────────

    /**
     * Splits the records of the download database into active and finished lists.
     * Finished records whose file no longer exists are passed to [add] and skipped.
     */
    suspend fun checkDownloads() {
        val allTasks = mDBHelper.database.fileDao().getAll()

        val activeNow = ArrayList<FileEntity>()
        val activeDone = ArrayList<FileEntity>()

        for (entity in allTasks) {
            // Inserting at index 0 reverses the database order in both lists.
            var targetList = activeNow
            if (entity.done) {
                try {
                    val savePath = FileUtils.savePath(entity)
                    // A finished record whose file is gone is re-queued through add() and kept out
                    // of both lists; its result is ignored.
                    if (!File(savePath).exists()) {
                        add(entity) { _, _ -> }
                        logger.d { "missing $savePath" }
                        continue
                    }
                } catch (e: Exception) {
                }
                targetList = activeDone
            }
            targetList.add(0, entity)
        }

        // The list handoff runs on the main thread.
        withContext(Dispatchers.Main) { CheckCompletion(activeNow, activeDone).invokeSuspend() }

        // Delay slightly before emitting the final log
        delay(100L)
        logger.d { "checkDownloads done" }
    }

    // ─── File Loading ───────────────────────────────────────────────────────

    /**
     * Runs a [FileLoader] on the save path of [file].
     */
    fun loadFile(file: FileEntity, onCompelete: () -> Any?) {
        val loader = FileLoader(mApp)
        loader.onLoaded = FileLoadedCallback(onCompelete, file)
        loader.listeners.register(FileLoadListener(onCompelete, file))
        loader.load(FileUtils.savePath(file), null)
    }

    /**
     * Runs a [FileLoader] on [filePath].
     */
    fun loadFile(filePath: String, onCompelete: () -> Any?) {
        val loader = FileLoader(mApp)
        loader.onLoaded = PathLoadedCallback(onCompelete, filePath)
        loader.listeners.register(PathLoadListener(onCompelete, filePath))
        loader.load(filePath, null)
    }

    // ─── Task Management ────────────────────────────────────────────────────

    /**
     * Builds the progress data of every downloading task that is not paused.
     */
    fun getActiveTaskData(): List<Any> {
        val rows = ArrayList<Any>()
        for (item in downloadingList) {
            // Paused tasks are skipped, matching activeCount.
            if (item.pause) continue
            rows.add(FileUtils.toProgressData(item))
        }
        return rows
    }

    /**
     * Marks the task's state as "completed", clears the task, and verifies its file entity if present.
     */
    fun completeTask(task: DownloadTask, ui: () -> Unit) {
        logger.d { "completeTask" }
        // The state is set before clearTask, so it is set even when clearTask throws.
        FileUtils.taskInfo(task).state = "completed"

        try {
            logger.d { "clearTask" }
            FileUtils.clearTask(task)
        } catch (e: Exception) {
            logger.e { "$e" }
        }

        logger.d { "$task" }
        // Read after clearTask has run; a clearTask failure is only logged, so verification still
        // proceeds.
        val fileEntity = FileUtils.taskInfo(task).fileEntity
        if (fileEntity != null) {
            logger.d(CompleteTaskLambda(task, ui))
            verifyFile(fileEntity, ui)
        }
    }

    /** Removes the entities with the given filename from this list and returns how many were removed. */
    private fun ArrayList<FileEntity>.removeByFilename(name: String): Int {
        val removeList = ArrayList<FileEntity>()
        // Iterating a copy lets items be removed from this list without a
        // ConcurrentModificationException; all duplicates go.
        removeList.addAll(this)
        var removed = 0
        for (item in removeList) {
            if (item.filename == name) {
                remove(item)
                removed++
            }
        }
        return removed
    }

    /** Removes the entities with the given filename from both lists and returns how many were removed. */
    fun remove(filename: String): Int {
        var removed = 0
        // Each list is locked on its own, so the removal is not atomic across both lists.
        synchronized(downloadingList) {
            removed += downloadingList.removeByFilename(filename)
        }
        synchronized(finishedList) {
            removed += finishedList.removeByFilename(filename)
        }
        return removed
    }


    // ─── Names the callers use ──────────────────────────────────────────────

    @JvmStatic
    fun appOf(mgr: FileDownloadTaskMgr): Application = mgr.mApp

    fun getDownloadingList(): ArrayList<FileEntity> = downloadingList

    fun getFinishedList(): ArrayList<FileEntity> = finishedList

    fun getUserAgent(): String = userAgent

    fun download(fileInfo: FileEntity, onDone: (Boolean, String) -> Unit) = add(fileInfo, onDone)

    suspend fun updateTask(fileInfo: FileEntity?) = updateFile(fileInfo)

    /** Deletes the record's file, then the record (see [notifyDone]). */
    fun deleteFile(fileInfo: FileEntity, done: () -> Unit) {
        File(FileUtils.savePath(fileInfo)).delete()
        notifyDone(fileInfo, done)
    }

    /** Drops the records whose file lies at [path]; the file itself is left alone. */
    fun deleteFileByPath(path: String, done: () -> Unit) {
        val matching = (downloadingList + finishedList).filter { FileUtils.savePath(it) == path }
        if (matching.isEmpty()) {
            done()
        }
        for (entity in matching) notifyDone(entity, done)
    }

}
