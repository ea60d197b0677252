package app.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.download.ui.RecyclerItemAdapter
import app.media.model.DirectoryItem
import app.media.extract.EventLogger
import app.downloader.IdRes
import e2.u.d.x0
import me.drakeet.multitype.MultiTypeAdapter

abstract class BaseListFragment : l2.b.a.l() {

    private var spanCount = 6
    lateinit var mList: RecyclerView
    val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    private var viewTypeIndex = HashMap<String, Int>()
    /**
     * Keyed by class name, so registering the same class again replaces its index.
     */
    protected fun registerViewType(cls: Class<*>, index: Int) {
        viewTypeIndex[cls.name] = index
    }

    abstract fun loadItems()

    private var logger = EventLogger(
            tag = "file_list_fragment|file_loader"
    )

    val itemClick: (
        adapter: RecyclerItemAdapter<*, *>,
        item: Any,
        view: View, position:
        Int,
        longClick: Boolean
    ) -> Unit = ItemClickHandler(
        this
    )
    var longClick: (
        adapter: RecyclerItemAdapter<*, *>,
        item: Any,
        view: View,
        position: Int,
        longClick: Boolean
    ) -> Unit = NoOpClickHandler
    var items = mutableListOf<Any>()

    override fun f(
        args: Bundle
    ) {
        super.f(
            args
        )
    }

    open fun setupList(
        view: View
    ) {
        logger.log {
            "setup list"
        }
        val recyclerList = view.findViewById<View>(
            IdRes.list
        ) as RecyclerView
        // animations
        val animator = recyclerList.itemAnimator
        if (animator != null && animator is x0) {
            animator.run {
                g = false
                f = 0
                c = 200
                d = 200
                e = 200
            }
        }
        // user interface
        recyclerList.adapter = mAdapter
        recyclerList.addItemDecoration(
            GridPaddingDecoration()
        )
        this.mList = recyclerList
    }

    protected fun refreshItems() {
        logger.log {
            "refresh items"
        }
        mAdapter.items = items
        mAdapter.notifyDataSetChanged()
    }

    protected fun removeItem(
        item: Any,
        position: Int
    ){
        logger.log {
            "remove $item at $position"
        }
        var itemPosition = position
        items.remove(item)
        val iterator = items.iterator()
        // Counts the adapter rows reported as removed: the item alone, or the item plus its
        // emptied directory.
        var cancelled = 1
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next !is DirectoryItem) {
                continue
            }
            val directoryItem = next
            val directory = directoryItem.files
            if (!directory.contains(item)) {
                continue
            }
            directory.remove(item)
            if (directory.size == 0) {
                items.remove(next)
                cancelled = 2
                // Assumes the emptied directory row sits just above the item, so the removed range
                // starts one row earlier.
                itemPosition--
            } else {
                // The directory still has files, so its row is refreshed to show the smaller list.
                mAdapter.notifyItemChanged(items.indexOf(next))
            }
            // Only the first directory that holds the item is updated.
            break
        }
        mAdapter.notifyItemRangeRemoved(itemPosition, cancelled)
    }

    override fun P() {
        super.P()
        // Reloads items every time this override runs, after the superclass call.
        loadItems()
    }

    override fun a(
        savedInstanceState: Bundle?
    ) {
        super.a(
            savedInstanceState
        )
        logger.log {
            "set layout manager"
        }
        val layoutManager = GridLayoutManager(
            v(),
            spanCount
        )
        layoutManager.a(
            SpanSizeResolver(
                this
            )
        )
        // setupList must have run already. Otherwise reading the lateinit mList throws.
        mList.layoutManager = layoutManager
    }
}
