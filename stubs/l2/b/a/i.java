/* Stand-in for the Fragmentation library (not served by any registry), under the names the app's
 * files use, handing the work on to androidx fragments. */
package l2.b.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** The SupportActivity: a(Class) finds a fragment, a(containerId, root) loads the root fragment. */
public interface i {
    FragmentManager getSupportFragmentManager();

    @SuppressWarnings("unchecked")
    default <T extends Fragment> T a(Class<T> fragmentClass) {
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    default void a(int containerId, l root) {
        getSupportFragmentManager().beginTransaction()
                .add(containerId, root, root.getClass().getName())
                .commitAllowingStateLoss();
    }

    /** Hands back to the top fragment first; true when it took it. */
    default boolean dispatchBackPressed() {
        FragmentManager manager = getSupportFragmentManager();
        java.util.List<Fragment> fragments = manager.getFragments();
        for (int index = fragments.size() - 1; index >= 0; index--) {
            Fragment fragment = fragments.get(index);
            if (fragment instanceof l && fragment.isVisible()) {
                return ((l) fragment).onBackPressed();
            }
        }
        return false;
    }
}
