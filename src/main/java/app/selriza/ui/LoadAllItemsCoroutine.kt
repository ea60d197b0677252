/*
 * Rebuilds the home item list from the loaded file records. It adds a History header, inline
 * files, a More entry, an optional ad block, and then the folder and recent sections.
 */
package app.selriza.ui

import app.media.extract.AppResources
import app.media.model.DirectoryItem
import app.downloader.StringRes
import app.download.dialog.HomeItemsLoader
import app.download.ui.DividerItem
import app.download.ui.HeaderItem
import app.adblock.AdBlockConfig
import app.ad.base.AdManager
import app.util.FileUtils
import com.lanmetec.downloader.room.FileEntity
import java.io.File
import kotlin.jvm.internal.Ref

class LoadAllItemsCoroutine(
    private val owner: LoadAllDataCoroutine,
    private val holder: Ref.ObjectRef<List<FileEntity>>
) {
    /**
     * Runs on the main thread and fills the shared item list anew, then refreshes it; of two loads
     * that overlap, the last one stands.
     */
    fun run() {
        val items = owner.action.owner.items
        items.clear()

        items.add(DividerItem())
        items.add(HeaderItem(AppResources.s(StringRes.home_history)).apply { iconRes = app.downloader.DrawableRes.ic_clear_all })
        val more = DirectoryItem()
        more.setTitle(AppResources.s(StringRes.home_history) + " " + AppResources.s(StringRes.home_more))
        // The i < 4 test uses the record's index in the full list. Records whose file is missing
        // are skipped and do not free a slot. For example, if record 1 is missing out of 0..5,
        // rows 0, 2 and 3 go inline and rows 4 and 5 go under More.
        for (i in holder.element.indices) {
            val f = holder.element[i]
            if (File(FileUtils.getFilePath(f)).exists()) {
                (if (i < 4) items else more.children).add(f)
            }
        }

        items.add(DividerItem())
        // More is added only when it has children. Otherwise a single divider closes the History
        // section.
        if (more.children.size > 0) {
            items.add(more)
            items.add(DividerItem())
        }

        // The ad header, native ad and divider are added only when the random rate check misses.
        if (!AdBlockConfig.instance.isRandomRateHit()) {
            items.add(HeaderItem(""))
            items.add(AdManager.INSTANCE.getNatBigAd())
            items.add(DividerItem())
        }

        HomeItemsLoader.INSTANCE.buildFolderItems(
            6, AppResources.s(StringRes.home_video_hidden)
        ).also { list -> items.addAll(list) }
        HomeItemsLoader.INSTANCE.buildRecentItems(6).also { list -> items.addAll(list) }

        // The refresh comes last, so it sees the complete list.
        owner.action.owner.refreshItems()
    }
}
