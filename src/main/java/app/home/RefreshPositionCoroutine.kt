/*
 * Redraws the rows affected by a rename: the entity's current row, and the row the action was
 * started from.
 */
package app.home

import com.lanmetec.downloader.room.FileEntity
import kotlin.jvm.internal.Ref

internal suspend inline fun RenameResultAction.refreshPosition(entityRef: Ref.ObjectRef<FileEntity?>) {
    // The position is -1 unless the entity is found in host.items. Example: an entity now at 5,
    // started from row 2, redraws rows 5 and 2. An entity not found redraws only row 2.
    val position = Ref.IntRef()
    position.element = -1
    val f = entityRef.element
    if (f != null && owner.owner.host.items.contains(f)) {
        position.element = owner.owner.host.items.indexOf(f)
    }
    owner.owner.host.eventLogger.log(unnamed.UiTask(29, this, position))
    // The value -1 means the entity is missing or not listed.
    if (position.element >= 0) {
        owner.owner.host.adapter.notifyItemChanged(position.element)
    }
    if (owner.position != position.element) {
        owner.owner.host.adapter.notifyItemChanged(owner.position)
    }
}
