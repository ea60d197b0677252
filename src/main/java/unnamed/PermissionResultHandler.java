package unnamed;

import app.ad.base.AdLoadAction;
import app.ad.base.AdManager;
import browser.app.core.view.permission.PermissionRequestHolder;
import browser.app.core.view.permission.PermissionsModel;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;

public final class PermissionResultHandler extends j2.v.c.j implements j2.v.b.b {

    public final int kind;
    public final Object owner;

    public PermissionResultHandler(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object a(Object o) {
        switch (this.kind) {
            case 0:
                // Unboxing a null result throws before anything is granted or denied.
                if ((Boolean) o) {
                    // Extends the host's existing grant set, or stores a new set of the required
                    // resources under the host.
                    Collection collection = (HashSet) PermissionsModel.getGrants(((PermissionRequestHolder) this.owner).model).get(((PermissionRequestHolder) this.owner).host);
                    if (collection != null) {
                        String[] resources = ((PermissionRequestHolder) this.owner).requiredResources;
                        e2.t.a.a(resources, "requiredResources");
                        collection.addAll(j2.r.g.b(resources));
                    } else {
                        Map grants = PermissionsModel.getGrants(((PermissionRequestHolder) this.owner).model);
                        String host = ((PermissionRequestHolder) this.owner).host;
                        String[] resources2 = ((PermissionRequestHolder) this.owner).requiredResources;
                        e2.t.a.a(resources2, "requiredResources");
                        Collection granted = new HashSet<>(f2.i.a.p.d(resources2.length));
                        for (String resource : resources2) {
                            granted.add(resource);
                        }
                        grants.put(host, granted);
                    }
                    ((PermissionRequestHolder) this.owner).request.grant(((PermissionRequestHolder) this.owner).requiredResources);
                } else {
                    ((PermissionRequestHolder) this.owner).request.deny();
                }
                return j2.p.a;
            case 1:
                boolean booleanValue = (Boolean) o;
                // Success resets eventCount to 0 after onLoaded. Failure only logs and leaves the
                // count unchanged.
                AdManager.INSTANCE.getLog().log(new ResultLogMessage(0, booleanValue));
                if (booleanValue) {
                    ((AdLoadAction) this.owner).$this_CpaMultiBinder.onLoaded();
                    AdManager.INSTANCE.getLog().log(DebugLogSupplier.gapCpResetCount);
                    AdManager.eventCount = 0;
                } else {
                    AdManager.INSTANCE.getLog().log(DebugLogSupplier.gapCpResetTimerOnFail);
                }
                return j2.p.a;
            default:
                throw null;
        }
    }
}
