package unnamed;

import app.ad.base.BannerLoadAction;
import app.ad.base.InterstitialShowAction;
import app.downloader.FileLoadHandler;
import app.home.DeleteConfirmAction;
import app.home.HomeFragment;
import app.home.OpenFileAction;
import app.home.RenameResultAction;
import app.video.common.settings.SwitchItem;
import app.video.main.lock.PinLockManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A step run later on its target, by kind: 6 loads the banner again, 7 closes it, 8 shows the
 * loaded interstitial, 12 hands a folder scan's results on, 13 shows the PIN lock state on the
 * home list, 14, 16 and 17 reload the home list, 15 logs a renamed file's scan; 22 (a file moved
 * out), 23 (a renamed file scanned) and 24 (a file deleted) reload the hidden-videos list.
 */
public final class KindedAction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public KindedAction(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
                ((BannerLoadAction) target).view.loadAd();
                break;
            case 7: {
                BannerLoadAction load = (BannerLoadAction) target;
                load.view.destroy();
                load.ad.mopubView = null;
                break;
            }
            case 8:
                ((InterstitialShowAction) target).interstitial.show();
                break;
            case 12:
                ((FileLoadHandler) target).loader.finish();
                break;
            case 13: {
                HomeFragment home = (HomeFragment) target;
                SwitchItem pin = home.pinLockerItem;
                pin.checkedDelegate.setValue(pin, SwitchItem.$$delegatedProperties[0],
                        home.getContext() != null && PinLockManager.isLocked(home.getContext()));
                home.getAdapter().notifyDataSetChanged();
                break;
            }
            case 14:
                ((HomeFragment) target).loadItems();
                break;
            case 15:
                ((RenameResultAction) target).owner.owner.host.eventLogger.log(DebugLogSupplier.renameRefreshDone2);
                break;
            case 16:
                ((DeleteConfirmAction) target).owner.owner.host.loadItems();
                break;
            case 17:
                ((OpenFileAction) target).this$0.host.loadItems();
                break;
            case 22:
                ((app.selriza.ui.MoveOutAction) target).listener.fragment.loadVideoList();
                break;
            case 23:
                ((app.selriza.ui.DeleteEntityCoroutine) target).getCallback().action.listener.fragment.loadVideoList();
                break;
            case 24:
                ((app.selriza.ui.DeleteInputCallback) target).action.listener.fragment.loadVideoList();
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
