/*
 * Carries what is needed to answer a WebView permission request once the user decides: the grants
 * model, the requesting host, the resources it asks for, and the platform request object itself.
 */
package browser.app.core.view.permission;

import android.webkit.PermissionRequest;

/** A page's permission request while the user is asked about it. */
public final class PermissionRequestHolder {
    public final PermissionsModel model;
    public final String host;
    public final String[] requiredResources;
    public final PermissionRequest request;

    public PermissionRequestHolder(PermissionsModel model, String host, String[] requiredResources, PermissionRequest request) {
        this.model = model;
        this.host = host;
        this.requiredResources = requiredResources;
        this.request = request;
    }
}
