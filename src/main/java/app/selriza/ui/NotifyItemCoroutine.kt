/*
 * Refreshes adapter rows after a rename. It refreshes the row holding the renamed entity, if the
 * fragment's list contains it, and the row at the action's position.
 */
package app.selriza.ui

import kotlin.jvm.internal.Ref
import unnamed.UiTask

class NotifyItemCoroutine(
    private val owner: DeleteEntityCoroutine
) {
    fun run() {
        // The value -1 means the entity is not listed. The same IntRef is handed to the posted
        // UiTask.
        val index = Ref.IntRef()
        index.element = -1

        val entity = owner.entityRef.element
        if (entity != null && owner.callback.action.listener.fragment.items.contains(entity)) {
            index.element = owner.callback.action.listener.fragment.items.indexOf(entity)
        }
        owner.callback.action.listener.fragment.eventLogger.post(
            UiTask(44, this, index)
        )
        // Any listed row is refreshed, the first one too.
        if (index.element >= 0) {
            owner.callback.action.listener.fragment.adapter.notifyItemChanged(index.element)
        }
        // A row matching the entity's index is not notified twice. For example, an entity at 3
        // with position 5 refreshes rows 3 and 5, and an index of -1 refreshes only the position
        // row.
        if (owner.callback.action.position != index.element) {
            owner.callback.action.listener.fragment.adapter.notifyItemChanged(owner.callback.action.position)
        }
    }
}
