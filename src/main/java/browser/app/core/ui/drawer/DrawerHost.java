package browser.app.core.ui.drawer;

import android.view.View;

/** A screen with a side drawer: its views by id, and the drawer itself. */
public interface DrawerHost {
    View findView(int id);

    View getDrawerView();
}
