package appkit.suite.common.util;

import android.app.Activity;

/** Permissions a screen asked for and was refused. */
public final class PermissionRequest {
    public final Activity activity;
    public final String[] permissions;

    public PermissionRequest(Activity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }
}
