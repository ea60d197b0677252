/* Stand-in for the Fragmentation library (not served by any registry), under the names the app's
 * files use, handing the work on to androidx fragments. */
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** The SupportFragment: start(fragment) starts another on top of this one; pop() goes back. */
public class SupportFragment extends Fragment {

    public void start(SupportFragment fragment) {
        FragmentManager manager = requireFragmentManager();
        String tag = fragment.getClass().getName();
        manager.beginTransaction()
                .hide(this)
                .add(getId(), fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    public void pop() {
        requireFragmentManager().popBackStack();
    }

    /** Back pressed while this fragment is on top; true when it took it. */
    public boolean onBackPressedSupport() {
        return false;
    }
}
