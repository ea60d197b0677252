/*
 * Finishes an add attempt: reads the shared result holder, records the entity on success, then
 * passes the success flag and that string to the owner's listener.
 */
package app.download.task

import kotlin.jvm.internal.Ref

internal class AddCompletionLambda(
    private val owner: DownloadCompletion,
    private val resultRef: Ref.ObjectRef<String>
) {
    suspend fun invokeSuspend() {
        // An empty result means the entity was added
        val isEmpty = resultRef.element.isEmpty()
        if (isEmpty) {
            // Index 0 puts the newest entity first.
            FileDownloadTaskMgr.downloadingList.add(0, owner.entity)
        }
        owner.listener(isEmpty, resultRef.element)
    }
}
