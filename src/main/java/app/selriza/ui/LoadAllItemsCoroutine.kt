package app.selriza.ui

import app.media.extract.AppResources
import app.media.model.AppDialogHelperItems
import app.downloader.StringRes
import app.download.dialog.MenuFactory
import app.download.ui.DividerItem
import app.download.ui.HeaderItem
import app.adblock.AdBlockConfig
import app.ad.base.AdManager
import app.common.filePath
import com.lanmetec.downloader.room.FileEntity
import java.io.File
import kotlin.jvm.internal.Ref

class LoadAllItemsCoroutine(
    private val owner: LoadAllDataCoroutine,
    private val holder: Ref.ObjectRef<List<FileEntity>>
) {
    /**
     * Runs on the main thread and appends to the shared item list, then refreshes it.
     */
    fun run() {
        val items = owner.action.owner.items

        items.add(DividerItem())
        items.add(HeaderItem(AppResources.s(StringRes.home_history)))
        val more = AppDialogHelperItems()
        more.add(AppResources.s(StringRes.home_history) + " " + AppResources.s(StringRes.home_more))
        for (i in holder.element.indices) {
            val f = holder.element[i]
            // Entries whose file no longer exists are skipped. The limit of 4 counts list
            // positions, not shown files, so missing files shrink the inline part.
            if (File(filePath(f)).exists()) {
                (if (i < 4) items else more.items).add(f)
            }
        }

        items.add(DividerItem())
        // The "more" group and its divider are added only when it holds at least one file.
        if (more.items.size > 0) {
            items.add(more)
            items.add(DividerItem())
        }

        // The ad block is added only when the random-rate check misses.
        if (!AdBlockConfig.isRandomRateHit()) {
            items.add(HeaderItem(""))
            items.add(AdManager.getAll())
            items.add(DividerItem())
        }

        MenuFactory.buildFileItems(
            6, AppResources.s(StringRes.home_video_hidden)
        ).also { list -> items.addAll(list) }
        MenuFactory.buildFileItems(6).also { list -> items.addAll(list) }

        owner.action.owner.refreshItems()
    }
}
