package app.download.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Guide entry. Title and description must not be null. An icon id of zero or less means no image.
 */
public final class GuideItem {
    public String des;
    public int iconRes;
    public String title;

    public GuideItem(String str, String str2, int i) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "title");
            throw null;
        } else if (str2 != null) {
            this.title = str;
            this.des = str2;
            this.iconRes = i;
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
