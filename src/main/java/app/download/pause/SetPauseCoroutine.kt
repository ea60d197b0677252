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

/** The job setPaused launches: keeps the task's pause flag in its record. */
class SetPauseCoroutine(
    private val owner: DownloadTaskState,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = pauseEntity(owner)
}
