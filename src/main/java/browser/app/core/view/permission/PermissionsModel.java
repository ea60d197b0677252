package browser.app.core.view.permission;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/** The web permissions granted so far, by host. */
public final class PermissionsModel {
    private final Map<String, HashSet<String>> grants = new HashMap<>();

    public static Map<String, HashSet<String>> getGrants(PermissionsModel model) {
        return model.grants;
    }
}
