/*
 * Singleton function that records a report_url analytics event carrying the given url.
 */
package app.browser.support;

import app.media.extract.Analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ReportUrlFunction extends Lambda<Unit> implements Function1<String, Unit> {
    public static final ReportUrlFunction INSTANCE = new ReportUrlFunction();

    public ReportUrlFunction() {
        super(1);
    }

    @Override
    public Unit invoke(String url) {
        if (url != null) {
            // The url becomes the event value; false and 4 are passed to trackDefault as they
            // stand.
            Analytics.trackDefault(Analytics.INSTANCE, "report_url", url, false, 4);
            return Unit.INSTANCE;
        }
        // A null url throws a NullPointerException, and no event is sent.
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
