/*
 * Builds a full-screen text-item dialog whose rows are localized labels, each mapped to an action.
 * Every add method stores its action under a label built from AppResources strings, and show turns
 * the stored labels into the dialog's items. Adding a second action under an existing label
 * replaces the first one and keeps its original row position.
 */
package app.download.dialog

import android.app.Activity
import app.media.extract.AppResources
import app.media.extract.AppDialogHelper
import app.downloader.StringRes
import kotlin.jvm.internal.Ref
import unnamed.MenuItemClickHandler

class ActionMenu {
    /**
     * Keys are the shown labels, and the map keeps insertion order, so the order of the add calls
     * is the order of the menu rows.
     */
    val events = LinkedHashMap<String, () -> Any?>()

    fun addDelete(action: () -> Any?) {
        events[AppResources.s(StringRes.menu_file_delete)] = action
    }

    fun addPath(action: () -> Any?) {
        events[AppResources.s(StringRes.menu_file_path)] = action
    }

    fun addMoveOutToVd(action: () -> Any?) {
        events[
                AppResources.s(StringRes.menu_move_out) + " " + AppResources.s(StringRes.home_video_hidden) + " To vdVideo"
        ] = action
    }

    fun addMoveIn(action: () -> Any?) {
        events[
                AppResources.s(StringRes.menu_move_in) + " " + AppResources.s(StringRes.home_video_hidden)
        ] = action
    }

    fun addRename(action: () -> Any?) {
        events[AppResources.s(StringRes.menu_rename)] = action
    }

    fun addShare(action: () -> Any?) {
        events[AppResources.s(StringRes.menu_go_share)] = action
    }

    fun addWeb(action: () -> Any?) {
        events[AppResources.s(StringRes.menu_go_web)] = action
    }

    fun show(activity: Activity) {
        val items = Ref.ObjectRef<Array<CharSequence>>()
        // The labels are copied once here, so adds made after show do not reach the open dialog.
        items.element = events.keys.toTypedArray<CharSequence>()
        AppDialogHelper().apply {
            fullScreen = true
        }.showTextItemsDialog(
            activity,
            MenuItemClickHandler(1, this, items),
            items.element
        )?.let {
            it.show()
        }
    }
}
