/*
 * Holds the title, description and icon resource for a guide row. The constructor rejects a null
 * title or description through checkNotNullParameter. GuideAdapter hides the image when iconRes is
 * zero or less.
 */
package app.download.ui;

import kotlin.jvm.internal.Intrinsics;

public final class GuideItem {
    public String des;
    public int iconRes;
    public String title;

    public GuideItem(String title, String des, int iconRes) {
        if (title == null) {
            Intrinsics.checkNotNullParameter(null, "title");
            throw null;
        } else if (des != null) {
            this.title = title;
            this.des = des;
            this.iconRes = iconRes;
        } else {
            Intrinsics.checkNotNullParameter(null, "des");
            throw null;
        }
    }

    public final String getDes() {
        return this.des;
    }

    public final int getIconRes() {
        return this.iconRes;
    }
}
