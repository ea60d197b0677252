package unnamed;

import app.kit.base.util.HttpHelper;

import java.util.HashMap;

/**
 * http 请求
 */
public final class HttpRequestAction extends j2.v.c.j implements j2.v.b.a {

    public final int kind;
    public final Object query;
    public final Object ref;

    public HttpRequestAction(int kind, Object query, Object ref) {
        super(0);
        this.kind = kind;
        this.query = query;
        this.ref = ref;
    }

    @Override
    public final Object invoke() {
        // Kind 0 only builds the url and method log line. Kind 1 sends the request with the map
        // held in ref.
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                sb.append("httpReq url=");
                sb.append((String) ((j2.v.c.t) this.query).a);
                sb.append(" method=");
                sb.append((String) ((j2.v.c.t) this.ref).a);
                return sb.toString();
            case 1:
                HttpHelper client = HttpHelper.INSTANCE;
                String urlString = (String) ((j2.v.c.t) this.query).a;
                e2.t.a.a(urlString, "url");
                return client.request(urlString, (HashMap) ((j2.v.c.t) this.ref).a);
            default:
                throw null;
        }
    }
}
