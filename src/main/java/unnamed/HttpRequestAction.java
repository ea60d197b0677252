/*
 * Zero-argument action over two Ref.ObjectRef boxes that are read at call time. Kind 0 returns a
 * log line built from the url and the method. Kind 1 sends the request through HttpHelper.INSTANCE
 * with the url and a HashMap, and returns the result of request.
 */
package unnamed;

import app.kit.base.util.HttpHelper;

import java.util.HashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * http 请求
 */
public final class HttpRequestAction extends Lambda implements Function0 {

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
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                sb.append("httpReq url=");
                // The boxes are read now, so changes made after construction show up in the text.
                // A url "x" with method "GET" gives "httpReq url=x method=GET", and a null element
                // prints as "null".
                sb.append((String) ((Ref.ObjectRef) this.query).element);
                sb.append(" method=");
                sb.append((String) ((Ref.ObjectRef) this.ref).element);
                return sb.toString();
            case 1:
                HttpHelper client = HttpHelper.INSTANCE;
                String urlString = (String) ((Ref.ObjectRef) this.query).element;
                // If the url box holds null, the Kotlin check naming "url" throws before any
                // request is sent.
                Intrinsics.checkNotNullExpressionValue(urlString, "url");
                // In this kind, ref holds the HashMap passed to request rather than a method
                // string.
                return client.request(urlString, (HashMap) ((Ref.ObjectRef) this.ref).element);
            default:
                throw null;
        }
    }
}
