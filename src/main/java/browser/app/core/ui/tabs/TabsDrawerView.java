package browser.app.core.ui.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** The side drawer that lists the open tabs under its new-tab button. */
public final class TabsDrawerView extends LinearLayout {
    public TabsDrawerView(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    public View findView(int id) {
        return findViewById(id);
    }
}
