/*
 * A base grid-list fragment that keeps its rows in items and shows them through one shared
 * MultiTypeAdapter. setupList finds the RecyclerView, tunes its animator and attaches the adapter
 * and GridPaddingDecoration. onActivityCreated later gives that list a GridLayoutManager of
 * spanCount columns, with span sizes from SpanSizeResolver. Each resume calls loadItems, which
 * subclasses override. refreshItems pushes the whole list to the adapter, while removeItem edits
 * items in place and reports only the changed range.
 */
package app.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.download.ui.RecyclerItemAdapter
import app.media.model.DirectoryItem
import app.media.extract.EventLogger
import app.downloader.IdRes
import androidx.recyclerview.widget.SimpleItemAnimator
import me.drakeet.multitype.MultiTypeAdapter

abstract class BaseListFragment : me.yokeyword.fragmentation.SupportFragment() {

    /**
     * Column count for the grid layout manager. It is read only in onActivityCreated, so a later
     * change does not reach the current layout.
     */
    @JvmField
    var spanCount = 6
    lateinit var list: RecyclerView
    val adapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    @JvmField
    var viewTypeIndex = HashMap<String, Int>()
    /**
     * Keyed by the class's full name. Registering the same class again overwrites its earlier
     * index.
     */
    protected fun registerViewType(cls: Class<*>, index: Int) {
        viewTypeIndex[cls.name] = index
    }

    open fun loadItems() {}

    /** A view cache a subclass may keep; cleared with its view. */
    open fun `_$_clearFindViewByIdCache`() {}

    /** Runs a load kept until the downloader had started. */
    open fun releasePending() {}

    /** Whether a load of this list is running. */
    @JvmField
    val loadingState = LoadingState()

    /**
     * The flag is volatile, so a start or clear on one thread is seen by isLoading on another.
     * start does not check whether a load is already running.
     */
    class LoadingState {
        @Volatile
        private var loading = false

        fun isLoading() = loading

        fun start() {
            loading = true
        }

        fun clear() {
            loading = false
        }
    }

    @JvmField
    var eventLogger = EventLogger(
            "file_list_fragment|file_loader"
    )

    /**
     * ItemClickHandler is built with this fragment while the fragment is being constructed. This
     * field is a val, while longClick below is a var that starts as the shared no-op handler.
     */
    @JvmField
    val itemClick: (
        adapter: RecyclerItemAdapter<*, *>,
        item: Any,
        view: View, position:
        Int,
        longClick: Boolean
    ) -> Any? = ItemClickHandler(
        this
    )
    @JvmField
    var longClick: (
        adapter: RecyclerItemAdapter<*, *>,
        item: Any,
        view: View,
        position: Int,
        longClick: Boolean
    ) -> Any? = NoOpClickHandler.instance
    @JvmField
    var items = mutableListOf<Any>()

    override fun onSaveInstanceState(
        args: Bundle
    ) {
        super.onSaveInstanceState(
            args
        )
    }

    open fun setupList(
        view: View
    ) {
        eventLogger.log {
            "setup list"
        }
        val recyclerList = view.findViewById<View>(
            IdRes.list
        ) as RecyclerView
        // animations
        val animator = recyclerList.itemAnimator
        // Only a SimpleItemAnimator exposes these settings. With change animations off and a zero
        // change duration, notifyItemChanged rebinds a row in place without a cross-fade.
        if (animator != null && animator is SimpleItemAnimator) {
            animator.run {
                supportsChangeAnimations = false
                changeDuration = 0
                addDuration = 200
                removeDuration = 200
                moveDuration = 200
            }
        }
        // user interface
        recyclerList.adapter = adapter
        recyclerList.addItemDecoration(
            GridPaddingDecoration()
        )
        this.list = recyclerList
    }

    fun refreshItems() {
        eventLogger.log {
            "refresh items"
        }
        // notifyDataSetChanged rebinds every row, so this suits bulk changes to items rather than
        // single removals.
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    protected fun removeItem(
        item: Any,
        position: Int
    ){
        eventLogger.log {
            "remove $item at $position"
        }
        // Example: the item at position 5 is the only child of a directory at position 4. Both
        // leave items, itemPosition drops to 4, and positions 4 and 5 are reported removed. If the
        // directory still had children, only position 5 would be reported and the directory row
        // would be rebound.
        var itemPosition = position
        items.remove(item)
        val iterator = items.iterator()
        var cancelled = 1
        // Only the first DirectoryItem whose children contain the item is changed; the loop then
        // breaks.
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next !is DirectoryItem) {
                continue
            }
            val directoryItem = next
            val directory = directoryItem.children
            if (!directory.contains(item)) {
                continue
            }
            directory.remove(item)
            if (directory.size == 0) {
                items.remove(next)
                cancelled = 2
                itemPosition--
            } else {
                adapter.notifyItemChanged(items.indexOf(next))
            }
            break
        }
        adapter.notifyItemRangeRemoved(itemPosition, cancelled)
    }

    override fun onResume() {
        super.onResume()
        // Reloads items on every resume, after the superclass call.
        loadItems()
    }

    override fun onActivityCreated(
        savedInstanceState: Bundle?
    ) {
        super.onActivityCreated(
            savedInstanceState
        )
        eventLogger.log {
            "set layout manager"
        }
        val layoutManager = GridLayoutManager(
            context,
            spanCount
        )
        layoutManager.spanSizeLookup =
            SpanSizeResolver(
                this
            )

        // setupList must have run already. Otherwise reading the lateinit list throws.
        list.layoutManager = layoutManager
    }
}
