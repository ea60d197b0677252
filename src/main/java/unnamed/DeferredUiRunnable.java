/*
 * Runnable that performs one UI update picked by kind, casting target and fragment differently in
 * each case. Kind 0 scrolls the tabs list to its last tab. Kinds 1 and 3 replace a list of items
 * and then refresh it. Kind 2 passes the ParserStatusView held in a Ref box to a Function1.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import app.selriza.ui.SelriZaFragment;
import app.home.HomeLoader;
import browser.app.core.ViewIds;
import browser.app.core.ui.tabs.TabsAdapter;
import browser.app.core.ui.tabs.TabsDrawerView;

import com.lanmetec.downloader.parser.ParserStatusView;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class DeferredUiRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object fragment;

    public DeferredUiRunnable(int kind, Object target, Object fragment) {
        this.kind = kind;
        this.target = target;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // In kind 0, fragment is a TabsDrawerView and target is its TabsAdapter. If the
                // tabs_list view is missing, this kind does nothing.
                RecyclerView recyclerView = (RecyclerView) ((TabsDrawerView) this.fragment).findView(ViewIds.tabs_list);
                if (recyclerView != null) {
                    // The index is the item count minus one: with 5 tabs it scrolls to position 4,
                    // and with no tabs the index is -1.
                    recyclerView.smoothScrollToPosition(((TabsAdapter) this.target).getItemCount() - 1);
                    return;
                }
                return;
            case 1:
                ((HomeLoader) this.target).home.items.clear();
                ((HomeLoader) this.target).home.items.addAll((ArrayList) ((Ref.ObjectRef) this.fragment).element);
                ((HomeLoader) this.target).home.refreshItems();
                ((HomeLoader) this.target).home.fetchDirectories();
                return;
            case 2:
                ((Function1) this.fragment).invoke((ParserStatusView) ((Ref.ObjectRef) this.target).element);
                return;
            case 3:
                ((SelriZaFragment) this.fragment).items.clear();
                ((SelriZaFragment) this.fragment).items.addAll((ArrayList) this.target);
                ((SelriZaFragment) this.fragment).refreshItems();
                return;
            default:
                throw null;
        }
    }
}
