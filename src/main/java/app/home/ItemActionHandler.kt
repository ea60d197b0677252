/*
 * Routes each click and long click from the home list's adapter to one action, chosen by who the
 * clicked item is or what type it has. The adapter calls invoke with itself, the item, the clicked
 * view, the row position and a long-click flag. Fixed entries held by the host fragment are tested
 * first: pin locker, guide, share, service and feedback. Typed items come after. Download tasks
 * branch again on the clicked child view's id. File items and file entities get an ActionMenu, and
 * each of its handlers receives this handler, the item, the view and the position. List changes
 * are made by mutating host.items and then notifying host.adapter.
 */
package app.home

import android.view.View
import app.ad.base.AdBase
import app.ad.base.AdManager
import app.config.AppConfig
import app.download.dialog.ActionMenu
import app.download.dialog.HomeItemsLoader
import app.download.pause.DownloadTaskState
import app.download.ui.GuideItem
import app.download.ui.HeaderItem
import app.download.ui.RecyclerItemAdapter
import app.downloader.DownloaderDelegate
import app.downloader.DrawableRes
import app.downloader.IdRes
import app.downloader.StringRes
import app.video.main.lock.PinLockManager
import app.downloader.task.DownloadDelegate
import app.selriza.ui.SelriZaFragment
import app.selriza.ui.PageVideoFragment
import app.media.extract.Analytics
import app.media.extract.AppDialogHelper
import app.media.extract.AppResources
import app.media.model.BookmarkItem
import app.media.model.DirectoryItem
import app.video.media.file.FileItem
import app.media.model.FolderItem
import com.liulishuo.okdownload.StatusUtil.Status as DownloadState
import com.liulishuo.okdownload.DownloadTask
import app.util.FileUtils
import com.lanmetec.downloader.room.FileEntity
import kotlin.jvm.functions.Function5
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import unnamed.CallbackAction
import unnamed.DebugLogSupplier
import unnamed.LogMessageSupplier

class ItemActionHandler(@JvmField val host: HomeFragment) :
    Function5<RecyclerItemAdapter<*, *>, Any, View, Int, Boolean, Unit> {

    /**
     * The tests run in order, and most matching branches return at once. The file, entity and
     * directory branches do not return on a plain click.
     */
    override fun invoke(
        adapter: RecyclerItemAdapter<*, *>,
        item: Any,
        view: View,
        position: Int,
        longClick: Boolean
    ) {
        host.eventLogger.log(LogMessageSupplier(86, item))
        // The pin-locker entry only opens the lock screen, and only while the fragment is attached
        // to an activity.
        if (item == host.pinLockerItem) {
            host.activity?.let { PinLockManager.show(it) }
            return
        }

        // A guide is matched either by its type or by being the host's videoGuideItem. The
        // configured "guide_url" is passed on as a received URL, or "" when no value is
        // configured.
        if (item is GuideItem || item == host.videoGuideItem) {
            val url = AppConfig.INSTANCE.getConfigValue("guide_url", "")
            DownloaderDelegate.INSTANCE.onUrlReceived(url)
            return
        }

        if (item is AdBase) {
            AdManager.INSTANCE.showCpFull(200L)
            return
        }

        // Only a header with the clear-all icon opens the confirmation dialog. Any other header is
        // consumed with no effect.
        if (item is HeaderItem) {
            val h = item
            if (h.iconRes == DrawableRes.ic_clear_all) {
                val helper = AppDialogHelper()
                helper.fullScreen = true
                val dialog = helper.showStringItemsDialog(
                    host.activity,
                    ClearAllConfirmHandler(this),
                    AppResources.getString(StringRes.dlg_clear_all_history)
                )
                dialog?.show()
            }
            return
        }

        if (item == host.shareItem) {
            host.eventLogger.logEvent("view_share", "show")
            // The message is the app name, the share text and a store link built from the package
            // name. It is held in an ObjectRef so that ShareClickAction can read it when an option
            // is chosen.
            host.activity?.let { act ->
                val content = Ref.ObjectRef<String>()
                content.element = AppResources.getString(StringRes.app_name) + " " +
                        AppResources.getString(StringRes.home_share_app_content) +
                        "\nhttps://play.google.com/store/apps/details?id=" + act.packageName
                val helper = AppDialogHelper()
                helper.fullScreen = true
                val dialog = helper.showStringItemsDialog(
                    act,
                    ShareClickAction(act, content, this),
                    AppResources.getString(StringRes.home_share_app),
                    AppResources.getString(app.video.main.R.string.home_share_copy)
                )
                dialog?.show()
            }
            // The entry is marked and its row redrawn even when no activity is attached, so no
            // dialog was shown.
            host.shareItem.setPaused(true)
            host.adapter.notifyItemChanged(position)
            return
        }

        if (item == host.serviceItem) {
            host.eventLogger.logEvent("view_service")
            val services = AppConfig.INSTANCE.getCfgApp().serviceJson()
            var array: JSONArray? = null
            // getJSONArray throws when "service" is missing or is not an array. The catch turns
            // that into an empty array: no dialog is shown, but the entry is still marked below.
            try {
                array = services.getJSONArray("service")
            } catch (e: Exception) {
            }
            if (array == null) array = JSONArray()

            // Maps each service name to its url. If two entries share a name, the later url wins.
            // The dialog lists the map's keys, and ServiceSelectAction gets the same map, so it
            // can look up the url for the chosen label.
            val map = Ref.ObjectRef<HashMap<String, String>>()
            map.element = HashMap()
            if (array.length() > 0) {
                for (i in 0..array.length()) {
                    array.optJSONObject(i)?.let { map.element[it.optString("name", "")] = it.optString("url", "") }
                }

                val helper = AppDialogHelper()
                helper.fullScreen = true
                val dialog = helper.showStringItemsDialog(
                    host.activity,
                    ServiceSelectAction(0, this, map),
                    *map.element.keys.toTypedArray<CharSequence>()
                )
                dialog?.show()
            }
            host.serviceItem.setPaused(true)
            host.adapter.notifyItemChanged(position)
            return
        }

        if (item == host.feedbackItem) {
            host.eventLogger.logEvent("view_feed_back")
            host.feedbackItem.setPaused(true)
            DownloaderDelegate.INSTANCE.showRate()
            host.adapter.notifyItemChanged(position)
            return
        }

        // A short click on a bookmark logs its host and url, then opens it. A long click is not
        // handled here.
        if (item is BookmarkItem) {
            if (!longClick) {
                val b = item
                Analytics.logEvent(
                    "view_book_mark",
                    Pair("host", FileUtils.hostOf(b.url)),
                    Pair("url", b.url)
                )
                DownloaderDelegate.INSTANCE.onUrlReceived(b.url)
                return
            }
        }

        // A long click on a folder saves its title and url as a bookmark.
        if (item is FolderItem) {
            if (longClick) {
                DownloaderDelegate.INSTANCE.addBookMark(item.title, item.url)
                return
            }
        }

        // Download rows act by which child view was hit. Any other view id does nothing, and this
        // branch always returns.
        if (item is DownloadTask) {
            when (view.id) {
                // The cover plays the file record matched to the task, if one exists and an
                // activity is attached.
                IdRes.cover -> {
                    host.eventLogger.log(DebugLogSupplier.coverClick1)
                    val f = FileUtils.findFile(item)
                    if (f != null) {
                        host.eventLogger.log(DebugLogSupplier.coverClick2)
                        if (host.activity != null) {
                            host.eventLogger.log(DebugLogSupplier.coverClick3)
                            PageVideoFragment.companion.playFile(f, true)
                        }
                    }
                }

                IdRes.btn_pause -> {
                    // The button is disabled at once so repeated taps cannot reach the task, and
                    // enableAfterDelay is launched with it.
                    view.isEnabled = false
                    GlobalScope.launch { enableAfterDelay(view) }
                    val state = Ref.ObjectRef<DownloadTaskState>()
                    val st = FileUtils.getTaskState(item)
                    // The status is refreshed before the checks below, so they act on the task's
                    // current state.
                    st.refreshStatus()
                    state.element = st
                    host.eventLogger.log(LogMessageSupplier(85, state))

                    // A selected task is removed instead of paused when DownloadDelegate reports
                    // that pausing is not possible. Otherwise a RUNNING or PENDING task is flagged
                    // paused and cancelled. An IDLE or UNKNOWN task has its pause flag cleared and
                    // is restarted with source "downloading_list". Other states are left alone.
                    if (st.selected && !DownloadDelegate.isPausable()) {
                        st.setPaused(false)
                        FileUtils.removeTask(item)
                    } else {
                        when (st.status) {
                            DownloadState.RUNNING, DownloadState.PENDING -> {
                                st.setPaused(true)
                                item.cancel()
                            }

                            DownloadState.IDLE, DownloadState.UNKNOWN -> {
                                if (st.isPaused()) st.setPaused(false)
                                FileUtils.startTask(item, "downloading_list", false, true, false, 10)
                            }

                            else -> {}
                        }
                    }
                    host.adapter.notifyItemChanged(position)
                }

                IdRes.btn_link -> {
                    val f = FileUtils.findFile(item)
                    // Opens the website stored on the matching file record. With no record or no
                    // website, "" is passed.
                    val url = if (f != null) f.website ?: "" else ""
                    DownloaderDelegate.INSTANCE.onUrlReceived(url)
                }

                IdRes.btn_delete -> {
                    // The task is flagged paused and cancelled before its record is deleted. The
                    // callback gets this handler and the task.
                    FileUtils.getTaskState(item).setPaused(true)
                    item.cancel()
                    val f = FileUtils.findFile(item)
                    if (f != null) {
                        FileUtils.deleteEntity(f, CallbackAction(20, this, item))
                    }
                }
            }
            return
        }

        if (item is FileItem) {
            // The menu button offers delete, share and path for a scanned file. A tap anywhere
            // else plays it by absolute path.
            if (view.id == IdRes.btn_menu) {
                val menu = ActionMenu()
                menu.addDelete(DownloadMenuAction(this, item, position, view))
                menu.addShare(ShareFileAction(this, item, position, view))
                menu.addPath(DownloadMenuAction3(this, item, position, view))
                menu.show(host.requireActivity())
                return
            }
            if (host.activity != null) {
                PageVideoFragment.companion.play(item.file.absolutePath, "", item.file.name, false)
            }
        }

        if (item is FileEntity) {
            if (view.id == IdRes.btn_menu) {
                val adaption = ActionMenu()
                // A file in the hidden folder can be moved out of it, any other moved in.
                if (FileUtils.getFilePath(item).contains(AppConfig.INSTANCE.getCfgApp().getPrivateDownloadDir(), true)) {
                    adaption.addMoveOutToVd(OpenFileAction(this, item, view, position))
                } else {
                    adaption.addMoveIn(ClearHistoryAction(this, item, view, position))
                }
                // Convert-to-audio has no add method here, so it is put straight into the menu's
                // events map, keyed by its localized label.
                adaption.events[AppResources.getString(StringRes.menu_convert_to_audio)] =
                    ConvertToAudioAction(this, item, view, position)
                // The website entry is added only when the stored website passes isWebsiteValid.
                if (FileUtils.isWebsiteValid(item.website)) {
                    adaption.addWeb(OpenWebsiteAction(this, item, view, position))
                }
                adaption.addPath(FilePathDialogAction(this, item, view, position))
                adaption.addShare(ShareFileAction2(this, item, view, position))
                adaption.addRename(RenameDialogAction(this, item, view, position))
                adaption.addDelete(DeleteDialogAction(this, item, view, position))
                adaption.show(host.requireActivity())
                return
            }
            if (host.activity != null) {
                PageVideoFragment.companion.playFile(item, false)
            }
        }

        if (item is DirectoryItem) {
            // A directory whose title contains the localized hidden-video label opens
            // SelriZaFragment instead of expanding.
            if (item.title.contains(AppResources.getString(StringRes.home_video_hidden))) {
                DownloaderDelegate.INSTANCE.addFragment(SelriZaFragment.Companion.getInstance())
                return
            }

            // Toggles the directory. If all its children are already in the list, they are
            // removed; otherwise prepared rows are inserted just after it. Example: a directory at
            // row 3 with 4 children expands into rows 4–7, reported as a range inserted at 4 with
            // count 4. Collapsing reports the same range as removed. A directory with no children
            // does nothing.
            if (item.children.isNotEmpty()) {
                if (host.items.containsAll(item.children)) {
                    host.items.removeAll(item.children)
                    item.expanded = false
                    host.adapter.notifyItemRangeRemoved(position + 1, item.children.size)
                } else {
                    item.expanded = true
                    host.items.addAll(position + 1, HomeItemsLoader.INSTANCE.prepareItems(item.children))
                    host.adapter.notifyItemRangeInserted(position + 1, item.children.size)
                }
                // Redraws the directory's own row so it shows its new expanded state.
                host.adapter.notifyItemChanged(position)
            }
        }
    }
}
