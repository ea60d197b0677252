package unnamed;

import app.downloader.parser.ParseDispatcher;

import com.lanmetec.downloader.parser.ParserStatusView;

/** The finder button's steps: 10 (retry) and 11 (force) parse the current page again. */
public final class ViewAction extends j2.v.c.j implements j2.v.b.a {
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
        return j2.p.a;
    }
}
