package app.download.task

import com.lanmetec.downloader.room.FileEntity

/** Installs the records loaded at start as the downloading and finished lists. */
class CheckCompletion(val active: ArrayList<FileEntity>, val done: ArrayList<FileEntity>) {
    fun invokeSuspend() {
        synchronized(FileDownloadTaskMgr.downloadingList) {
            FileDownloadTaskMgr.downloadingList.clear()
            FileDownloadTaskMgr.downloadingList.addAll(active)
        }
        synchronized(FileDownloadTaskMgr.finishedList) {
            FileDownloadTaskMgr.finishedList.clear()
            FileDownloadTaskMgr.finishedList.addAll(done)
        }
    }
}
