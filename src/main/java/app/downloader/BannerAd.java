/*
 * Produces, on each call, the text "load start " followed by the activity's string form, for
 * logging. Of its constructor arguments, only the activity is stored.
 */
package app.downloader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BannerAd extends Lambda<String> implements Function0<String> {
    public final androidx.fragment.app.FragmentActivity act;

    public BannerAd(BaseFileLoader fileLoader, androidx.fragment.app.FragmentActivity act) {
        super(0);
        this.act = act;
    }

    public final String invoke() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("load start ");
        stringBuilder.append(this.act);
        return stringBuilder.toString();
    }
}
