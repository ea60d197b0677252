package app.ad.base;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.json.JSONObject;

import app.config.AppConfig;
import app.media.extract.Analytics;
import unnamed.LogMessageSupplier;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;
import kotlin.text.StringsKt;

/**
 * Each bar holds three ads: two native bars and one banner, all named from pos.
 */
public final class AdBar {
    public BannerNativeAdAdapter naturalBarBase;
    public BannerNativeAdAdapter naturalBarGood;
    public BannerAd bannerGood;
    public String pos;

    /**
     * Returns the bar's ads: the first two picked at random by their weights
     * from "bar_cfg", followed by the remaining ones.
     */
    public final ArrayList<AdBase> getAds() {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(this.naturalBarGood);
        arrayList2.add(this.bannerGood);
        arrayList2.add(this.naturalBarBase);
        JSONObject optJSONObject = AppConfig.INSTANCE.getAdsJson().optJSONObject("bar_cfg");
        if (optJSONObject == null) {
            optJSONObject = new JSONObject();
        }
        Ref.ObjectRef<String> tVar = new Ref.ObjectRef<>();
        tVar.element = "bar_cfg";
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            AdBase line = (AdBase) it.next();
            // Each weight is read from "bar_cfg" under a key ending in "_weight". A missing key or
            // missing "bar_cfg" gives weight 5.
            String key = StringsKt.replace(line.posKey, this.pos + '_', "", false) + "_weight";
            line.retryCount = optJSONObject.optInt(key, 5);
            tVar.element = (String) tVar.element + " " + key + "=" + line.retryCount;
        }
        Analytics.TaskRunner.submit(new LogMessageSupplier(36, tVar));
        ArrayList arrayList3 = new ArrayList();
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            AdBase ad = (AdBase) it2.next();
            Intrinsics.checkNotNullExpressionValue(ad, "ad");
            int retryCount = ad.retryCount;
            // Weight works by repetition: an ad with weight w is added w times. A weight of zero
            // or less adds nothing.
            for (int i = 0; i < retryCount; i++) {
                arrayList3.add(ad);
            }
        }
        // With every weight at zero or less nothing is drawn, and all three follow in order.
        AdBase picked = arrayList3.isEmpty() ? null : (AdBase) CollectionsKt.random((Collection) arrayList3, (Random) Random.Default);
        if (picked != null) {
            arrayList.add(picked);
        }
        arrayList3.clear();
        Iterator it4 = arrayList2.iterator();
        while (it4.hasNext()) {
            AdBase ad = (AdBase) it4.next();
            // The second draw leaves out the first pick, so the two drawn ads differ. It is
            // skipped when the others add no entries.
            if (!Intrinsics.areEqual(ad, picked)) {
                Intrinsics.checkNotNullExpressionValue(ad, "ad");
                int retryCount = ad.retryCount;
                for (int i = 0; i < retryCount; i++) {
                    arrayList3.add(ad);
                }
            }
        }
        if (arrayList3.size() > 0) {
            arrayList.add(CollectionsKt.random((Collection) arrayList3, (Random) Random.Default));
        }
        // Appends the ads not yet drawn, so the result holds each of the three ads exactly once.
        Iterator it6 = arrayList2.iterator();
        while (it6.hasNext()) {
            AdBase ad = (AdBase) it6.next();
            if (!arrayList.contains(ad)) {
                arrayList.add(ad);
            }
        }
        Ref.ObjectRef<String> tVar2 = new Ref.ObjectRef<>();
        tVar2.element = "";
        Iterator it8 = arrayList.iterator();
        while (it8.hasNext()) {
            AdBase adBase = (AdBase) it8.next();
            StringBuilder builder = new StringBuilder((String) tVar2.element);
            builder.append(adBase.posKey);
            builder.append(' ');
            builder.append(adBase.retryCount);
            builder.append(',');
            tVar2.element = builder.toString();
        }
        Analytics.TaskRunner.submit(new LogMessageSupplier(37, tVar2));
        return arrayList;
    }

    public AdBar(String str) {
        if (str != null) {
            this.pos = str;
            BannerNativeAdAdapter nativeBar = new BannerNativeAdAdapter(this.pos + "_natbar_good");
            // These weights last only until getAds runs, which overwrites them from "bar_cfg"
            // (default 5).
            nativeBar.retryCount = 10;
            this.naturalBarGood = nativeBar;
            BannerAd bannerAd = new BannerAd(this.pos + "_banner_good");
            bannerAd.retryCount = 2;
            this.bannerGood = bannerAd;
            BannerNativeAdAdapter nativeBar2 = new BannerNativeAdAdapter(this.pos + "_natbar_base");
            nativeBar2.retryCount = 20;
            this.naturalBarBase = nativeBar2;
            return;
        }
        Intrinsics.checkNotNullParameter(null, "pos");
        throw null;
    }

    /**
     * Only the banner has auto-refresh to stop. The native bars are left as they are.
     */
    public final void pause() {
        this.bannerGood.setAutoRefresh(false, "onPause");
    }
}
