/* Stand-in for the Fragmentation library (not served by any registry), under the names the app's
 * files use, handing the work on to androidx fragments. */
package l2.b.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** The SupportFragment: a(fragment) starts another on top of this one; pop() goes back. */
public class l extends Fragment {

    public void a(l fragment) {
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
    public boolean onBackPressed() {
        return false;
    }
}
