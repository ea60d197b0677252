/*
 * One-argument handler that takes a Boolean result, with its owner cast per kind. Kind 0 settles a
 * permission request held by a PermissionRequestHolder. On true, it records the required resources
 * as granted for the host in the model's grant map and then grants them on the request; on false,
 * it denies the request. Kind 1 logs an ad-load outcome and, on success, notifies the binder and
 * resets AdManager.eventCount to 0.
 */
package unnamed;

import app.ad.base.AdLoadAction;
import app.ad.base.AdManager;
import browser.app.core.view.permission.PermissionRequestHolder;
import browser.app.core.view.permission.PermissionsModel;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionResultHandler extends Lambda implements Function1 {

    public final int kind;
    public final Object owner;

    public PermissionResultHandler(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                // Unboxing throws NullPointerException for a null argument.
                if ((Boolean) o) {
                    // The grants map holds a HashSet of resource names for each host. An existing
                    // set is extended in place, so earlier grants for that host are kept.
                    Collection collection = (HashSet) PermissionsModel.getGrants(((PermissionRequestHolder) this.owner).model).get(((PermissionRequestHolder) this.owner).host);
                    if (collection != null) {
                        String[] resources = ((PermissionRequestHolder) this.owner).requiredResources;
                        Intrinsics.checkNotNullExpressionValue(resources, "requiredResources");
                        // addAll into a set drops duplicates, so granting the same resource twice
                        // leaves one entry.
                        collection.addAll(ArraysKt.asList(resources));
                    } else {
                        Map grants = PermissionsModel.getGrants(((PermissionRequestHolder) this.owner).model);
                        String host = ((PermissionRequestHolder) this.owner).host;
                        String[] required = ((PermissionRequestHolder) this.owner).requiredResources;
                        Intrinsics.checkNotNullExpressionValue(required, "requiredResources");
                        // The new set is sized from the length of the required array, and the loop
                        // then copies each resource into it.
                        Collection granted = new HashSet<>(app.config.PreferenceDelegates.hashSetCapacity(required.length));
                        for (String resource : required) {
                            granted.add(resource);
                        }
                        // The first grant for a host creates its entry, and later grants take the
                        // branch above.
                        grants.put(host, granted);
                    }
                    ((PermissionRequestHolder) this.owner).request.grant(((PermissionRequestHolder) this.owner).requiredResources);
                } else {
                    ((PermissionRequestHolder) this.owner).request.deny();
                }
                return Unit.INSTANCE;
            case 1:
                boolean booleanValue = (Boolean) o;
                // The outcome is logged before the branch, so both success and failure are logged.
                AdManager.INSTANCE.getLog().log(new ResultLogMessage(0, booleanValue));
                if (booleanValue) {
                    ((AdLoadAction) this.owner).$this_CpaMultiBinder.onLoaded();
                    AdManager.INSTANCE.getLog().log(DebugLogSupplier.gapCpResetCount);
                    // The counter is reset only on success, and a failed load logs but leaves
                    // eventCount unchanged.
                    AdManager.eventCount = 0;
                } else {
                    AdManager.INSTANCE.getLog().log(DebugLogSupplier.gapCpResetTimerOnFail);
                }
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
