/*
 * Starts parsing the current page again for the parser status view. It logs the retry click,
 * switches the view to its loading state, then asks ParseDispatcher to parse its current page URL
 * with an empty second argument. Every kind follows this same path.
 */
package unnamed;

import app.downloader.parser.ParseDispatcher;

import com.lanmetec.downloader.parser.ParserStatusView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The finder button's steps: 10 (retry) and 11 (force) parse the current page again. */
public final class ViewAction extends Lambda implements Function0 {
    public final int kind;
    public final ParserStatusView statusView;

    public ViewAction(int kind, ParserStatusView statusView) {
        super(0);
        this.kind = kind;
        this.statusView = statusView;
    }

    @Override
    public Object invoke() {
        statusView.getML().log(DebugLogSupplier.webViewRetryClick);
        statusView.showLoading();
        ParseDispatcher.INSTANCE.parse(ParseDispatcher.INSTANCE.getPageUrl(), "");
        return Unit.INSTANCE;
    }
}
