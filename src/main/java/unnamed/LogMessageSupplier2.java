/*
 * Lazily formats log messages for banner ads, keyed events and web reparsing. The kind chooses the
 * message, and target, value and flag hold captured data whose types depend on that kind.
 */
package unnamed;

import android.view.ViewGroup;

import app.ad.base.BannerAd;
import appkit.suite.downloader.parser.WebReparser;

import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogMessageSupplier2 extends Lambda implements Function0 {
    public final boolean flag;
    public final int kind;

    public final Object target;

    public final Object value;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // For kind 0, existence means the banner's mopubView is non-null, and value is the
                // event name.
                return "exist=" + (((BannerAd) target).mopubView != null) + "|autoRefresh=" + flag + "|event=" + (String) value;
            case 1:
                // For kind 1, value is the BannerAd and target its container ViewGroup, the
                // reverse of kind 0's order. The child count is read at invoke time.
                return "wrapVisible=" + flag + " hasLoaded=" + ((BannerAd) value).autoRefreshEnabled + " child_count=" + ((ViewGroup) target).getChildCount();
            case 2:
                // A null map prints as "null".
                return "key:" + (String) target + " value=" + (Map) value + " timed=" + flag;
            case 3:
                // The file name is read from the reparser's Ref when invoked, so it shows the
                // latest value.
                return "onReparse reparseWeb end, succceed = " + flag + " fileName=" + (String) ((WebReparser) target).fileName.element + " result=" + (String) value + " ";
            default:
                throw null;
        }
    }

    public LogMessageSupplier2(final int kind, final Object target, final Object value, final boolean flag) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.flag = flag;
    }
}
