package browser.app.core.view.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A page's request for the device's location while the user is asked: origin is the page's origin,
 * answer answers it with (origin, allow, remember).
 */
public final class GeolocationRequest {
    public final String origin;
    public final Function3<String, Boolean, Boolean, Unit> answer;

    public GeolocationRequest(String origin, Function3<String, Boolean, Boolean, Unit> answer) {
        this.origin = origin;
        this.answer = answer;
    }
}
