/* Stand-in for the Fragmentation library (not served by any registry), under the names the app's
 * files use, handing the work on to androidx fragments. */
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** The SupportActivity: findFragment finds a fragment, loadRootFragment loads the root fragment. */
public interface ISupportActivity {
    FragmentManager getSupportFragmentManager();

    @SuppressWarnings("unchecked")
    default <T extends Fragment> T findFragment(Class<T> fragmentClass) {
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    default void loadRootFragment(int containerId, SupportFragment root) {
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
            if (fragment instanceof SupportFragment && fragment.isVisible()) {
                return ((SupportFragment) fragment).onBackPressedSupport();
            }
        }
        return false;
    }
}
