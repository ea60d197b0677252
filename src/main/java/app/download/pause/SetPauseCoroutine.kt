package app.download.pause

import app.download.task.FileDownloadTaskMgr

suspend fun pauseEntity(
    owner: DownloadTaskState
) {

    val entity = owner.entity
    // With no entity there is nothing to update, so this returns silently.
    if (entity == null) {
        return
    }

    val mgr = FileDownloadTaskMgr
    mgr.updateTask(entity)
}
