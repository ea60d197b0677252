package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** Taps on an ad's close button (kind 2): the ad's frame goes and onClose runs. */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final View target;
    public final Function0<?> onClose;

    public ClickHandler(int kind, View target, Function0<?> onClose) {
        this.kind = kind;
        this.target = target;
        this.onClose = onClose;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            target.setVisibility(View.GONE);
            onClose.invoke();
        }
    }
}
