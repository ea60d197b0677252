package app.home

import android.view.View
import app.ad.base.AdBase
import app.ad.base.AdItem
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
import app.downloader.lock.PinLockerHelper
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

class ItemActionHandler(val host: HomeFragment) :
    Function5<RecyclerItemAdapter, Any, View, Int, Boolean, Unit> {

    override fun invoke(
        adapter: RecyclerItemAdapter,
        item: Any,
        view: View,
        position: Int,
        longClick: Boolean
    ) {
        // Every click is logged with its item before any branch runs, including clicks that end in
        // an early return.
        host.eventLogger.log(LogMessageSupplier(86, item))
        // The pin-lock row is matched before every type check, so it wins even if it also matches
        // a later type. Nothing opens when the fragment is detached.
        if (item == host.pinLockerItem) {
            host.activity?.let { PinLockerHelper.show(it) }
            return
        }

        if (item is GuideItem || item == host.videoGuideItem) {
            // A missing "guide_url" config key yields an empty string, which is still passed on.
            val url = AppConfig.INSTANCE.getConfigValue("guide_url", "")
            DownloaderDelegate.onUrlReceived(url)
            return
        }

        if (item is AdItem || item is AdBase) {
            AdManager.showCpFull()
            return
        }

        if (item is HeaderItem) {
            val h = item
            if (h.iconRes == DrawableRes.ic_clear_all) {
                val helper = AppDialogHelper()
                helper.setFullScreen(true)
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
            host.activity?.let { act ->
                val content = Ref.ObjectRef<String>()
                content.element = AppResources.getString(StringRes.app_name) + " " +
                        AppResources.getString(StringRes.home_share_app_content) +
                        "\nhttps://play.google.com/store/apps/details?id=" + act.packageName
                val helper = AppDialogHelper()
                helper.setFullScreen(true)
                val dialog = helper.showStringItemsDialog(
                    act,
                    ShareClickAction(act, content, this),
                    AppResources.getString(StringRes.home_share_app)
                )
                dialog?.show()
            }
            // The row is marked paused and redrawn even when no activity was available to show the
            // dialog.
            host.shareItem.setPaused(true)
            host.adapter.notifyItemChanged(position)
            return
        }

        if (item == host.serviceItem) {
            host.eventLogger.logEvent("view_service")
            val services = AppConfig.INSTANCE.getCfgApp().serviceJson()
            var array: JSONArray? = null
            // A missing or non-array "service" entry falls back to an empty array, so no dialog
            // appears but the row is still marked paused.
            try {
                array = services.getJSONArray("service")
            } catch (e: Exception) {
            }
            if (array == null) array = JSONArray()

            val map = Ref.ObjectRef<HashMap<String, String>>()
            map.element = HashMap()
            if (array.length() > 0) {
                for (i in 0..array.length()) {
                    // Entries that are not JSON objects are skipped. A repeated name keeps the
                    // last url read.
                    array.optJSONObject(i)?.let { map.element[it.optString("name", "")] = it.optString("url", "") }
                }

                val helper = AppDialogHelper()
                helper.setFullScreen(true)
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
            DownloaderDelegate.showRateDialog()
            host.adapter.notifyItemChanged(position)
            return
        }

        if (item is BookmarkItem) {
            // A long click on a bookmark does not return here; it falls through to the checks
            // below.
            if (!longClick) {
                val b = item
                Analytics.logEvent(
                    "view_book_mark",
                    Pair("host", FileUtils.hostOf(b.url)),
                    Pair("url", b.url)
                )
                DownloaderDelegate.onUrlReceived(b.url)
                return
            }
        }

        if (item is FolderItem) {
            // A short click on a folder falls through to the checks below.
            if (longClick) {
                DownloaderDelegate.saveBookmarkEntity(item)
                return
            }
        }

        if (item is DownloadTask) {
            when (view.id) {
                IdRes.cover -> {
                    host.eventLogger.log(DebugLogSupplier.getCoverClick2())
                    val f = FileUtils.findFile(item)
                    if (f != null) {
                        host.eventLogger.log(DebugLogSupplier.getCoverClick3())
                        if (host.activity != null) {
                            host.eventLogger.log(DebugLogSupplier.getRenameRefreshDone())
                            PageVideoFragment.Companion.playFile(f, true)
                        }
                    }
                }

                IdRes.btn_pause -> {
                    // The button is disabled before any state change so repeated taps cannot
                    // toggle the task twice.
                    view.isEnabled = false
                    GlobalScope.launch { FileUtils.pauseView(view) }
                    val state = Ref.ObjectRef<DownloadTaskState>()
                    val st = FileUtils.getTaskState(item)
                    st.refreshStatus()
                    state.element = st
                    host.eventLogger.log(LogMessageSupplier(85, state))

                    // A selected task that cannot be paused is removed instead, and its paused
                    // flag is cleared.
                    if (st.isSelected && !DownloadDelegate.isPausable()) {
                        st.setPaused(false)
                        FileUtils.removeTask(item)
                    } else {
                        // RUNNING and PENDING pause; IDLE and UNKNOWN restart. Any other status
                        // changes nothing, but the row is still redrawn.
                        when (st.status) {
                            DownloadState.RUNNING, DownloadState.PENDING -> {
                                st.setPaused(true)
                                item.pause()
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
                    // With no matching file or no website, an empty url is sent.
                    val url = if (f != null) f.website ?: "" else ""
                    DownloaderDelegate.onUrlReceived(url)
                }

                IdRes.btn_delete -> {
                    // The task is paused and flagged before its entity is deleted. With no
                    // matching file, nothing is deleted but the task stays paused.
                    FileUtils.getTaskState(item).setPaused(true)
                    item.pause()
                    val f = FileUtils.findFile(item)
                    if (f != null) {
                        FileUtils.deleteEntity(f, ActionCallback(20, this, item))
                    }
                }
            }
            return
        }

        if (item is FileItem) {
            if (view.id == IdRes.btn_menu) {
                val menu = ActionMenu()
                menu.addDeleteItem(DownloadMenuAction(this, item, position, view))
                menu.addShareItem(DownloadMenuAction2(this, item, position, view))
                menu.addDetailsItem(DownloadMenuAction3(this, item, position, view))
                menu.show(host.activity)
                return
            }
            // A plain click on a file row plays it and then continues into the checks below, since
            // there is no return.
            if (host.activity != null) {
                PageVideoFragment.Companion.play(item.file.absolutePath, "", item.file.name, false)
            }
        }

        if (item is FileEntity) {
            if (view.id == IdRes.btn_menu) {
                val adaption = ActionMenu()
                // Case-insensitive substring match against the configured host picks which one of
                // the two host entries is added.
                if (FileUtils.getWebsiteHost(item).contains(AppConfig.INSTANCE.getCfgApp().host(), true)) {
                    adaption.addSameHostItem(MenuCallback1(this, item, view, position))
                } else {
                    adaption.addOtherHostItem(MenuCallback2(this, item, view, position))
                }
                // This entry is written straight into the items map, keyed by its label, instead
                // of through an add helper.
                adaption.items[AppResources.getString(StringRes.menu_convert_to_audio)] =
                    MenuCallback3(this, item, view, position)
                if (FileUtils.isWebsiteValid(item.website)) {
                    adaption.addWebsiteItem(MenuCallback4(this, item, view, position))
                }
                adaption.addDetailsItem(MenuCallback5(this, item, view, position))
                adaption.addShareItem(MenuCallback6(this, item, view, position))
                adaption.addRenameItem(MenuCallback7(this, item, view, position))
                adaption.addDeleteItem(MenuCallback8(this, item, view, position))
                adaption.show(host.activity)
                return
            }
            if (host.activity != null) {
                PageVideoFragment.Companion.playFile(item, false)
            }
        }

        if (item is DirectoryItem) {
            // Matched by the localized label text, so a title containing that label opens the
            // hidden videos view.
            if (item.title.contains(AppResources.getString(StringRes.home_video_hidden))) {
                DownloaderDelegate.delegateHandlesUrl(SelriZaFragment.Companion.newInstance())
                return
            }

            if (item.children.isNotEmpty()) {
                // If every child is already listed, the directory collapses; otherwise the
                // children are inserted right after it. For example, a directory at row 3 with 4
                // children adds or removes rows 4 to 7.
                if (host.items.containsAll(item.children)) {
                    host.items.removeAll(item.children)
                    item.expanded = false
                    host.adapter.notifyItemRangeRemoved(position + 1, item.children.size)
                } else {
                    item.expanded = true
                    host.items.addAll(position + 1, HomeItemsLoader.buildFileItems(item.children))
                    host.adapter.notifyItemRangeInserted(position + 1, item.children.size)
                }
                host.adapter.notifyItemChanged(position)
            }
        }
    }
}
