/*
 * Orders a bar's three ads, two native bars and one banner, by drawing them at random in
 * proportion to weights read from the ads config. The constructor names each ad after the bar's
 * pos and gives it a starting weight. getAds overwrites every weight from "bar_cfg" before
 * drawing, so those starting values never steer the draw. BannerBinder calls getAds on each
 * binding, so each binding can produce a fresh order. pause stops only the banner's auto-refresh.
 */
package app.ad.base;

import java.util.ArrayList;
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
        ArrayList<AdBase> result = new ArrayList<>();
        ArrayList<AdBase> ads = new ArrayList<>();
        ads.add(this.naturalBarGood);
        ads.add(this.bannerGood);
        ads.add(this.naturalBarBase);
        // A missing "bar_cfg" object is replaced by an empty one, so every ad then falls back to
        // weight 5.
        JSONObject barConfig = AppConfig.INSTANCE.getAdsJson().optJSONObject("bar_cfg");
        if (barConfig == null) {
            barConfig = new JSONObject();
        }
        Ref.ObjectRef<String> weightLog = new Ref.ObjectRef<>();
        weightLog.element = "bar_cfg";
        Iterator<AdBase> it = ads.iterator();
        while (it.hasNext()) {
            AdBase ad = it.next();
            // Strips the bar's "pos_" prefix from the ad's posKey to build the config key. For pos
            // "ad_usual" and posKey "ad_usual_natbar_good", the key is "natbar_good_weight". The
            // weight is always reassigned here, with 5 as the default.
            String key = StringsKt.replace(ad.posKey, this.pos + '_', "", false) + "_weight";
            ad.weight = barConfig.optInt(key, 5);
            weightLog.element = weightLog.element + " " + key + "=" + ad.weight;
        }
        Analytics.TaskRunner.submit(new LogMessageSupplier(36, weightLog));
        ArrayList<AdBase> weighted = new ArrayList<>();
        Iterator<AdBase> it2 = ads.iterator();
        while (it2.hasNext()) {
            AdBase ad = it2.next();
            Intrinsics.checkNotNullExpressionValue(ad, "ad");
            int weight = ad.weight;
            // Each ad appears weight times, so the draw is proportional. Weights 10, 2 and 20 give
            // a 32-entry list in which natbar_base holds 20 of the 32 entries. A weight of zero or
            // less adds no entries, so that ad can't be drawn.
            for (int i = 0; i < weight; i++) {
                weighted.add(ad);
            }
        }
        // With every weight at zero or less nothing is drawn, and all three follow in order.
        AdBase picked = weighted.isEmpty() ? null : CollectionsKt.random(weighted, Random.Default);
        if (picked != null) {
            result.add(picked);
        }
        weighted.clear();
        Iterator<AdBase> it4 = ads.iterator();
        while (it4.hasNext()) {
            AdBase ad = it4.next();
            // The first pick is left out so that the second draw lands on a different ad. With
            // weights 10, 2 and 20 and natbar_base drawn first, the second draw is natbar_good 10
            // times in 12.
            if (!Intrinsics.areEqual(ad, picked)) {
                Intrinsics.checkNotNullExpressionValue(ad, "ad");
                int weight = ad.weight;
                for (int i = 0; i < weight; i++) {
                    weighted.add(ad);
                }
            }
        }
        // The list is empty when only the first pick had a positive weight, and then only one ad
        // is drawn.
        if (weighted.size() > 0) {
            result.add(CollectionsKt.random(weighted, Random.Default));
        }
        Iterator<AdBase> it6 = ads.iterator();
        while (it6.hasNext()) {
            AdBase ad = it6.next();
            // Ads that were not drawn follow in their original list order, so the result holds all
            // three ads once each.
            if (!result.contains(ad)) {
                result.add(ad);
            }
        }
        Ref.ObjectRef<String> orderLog = new Ref.ObjectRef<>();
        orderLog.element = "";
        Iterator<AdBase> it8 = result.iterator();
        while (it8.hasNext()) {
            AdBase adBase = it8.next();
            StringBuilder builder = new StringBuilder(orderLog.element);
            // Builds "posKey weight," for each ad in final order for the log.
            builder.append(adBase.posKey);
            builder.append(' ');
            builder.append(adBase.weight);
            builder.append(',');
            orderLog.element = builder.toString();
        }
        Analytics.TaskRunner.submit(new LogMessageSupplier(37, orderLog));
        return result;
    }

    /**
     * A null pos is rejected by the Kotlin parameter check before any ad is made.
     */
    public AdBar(String pos) {
        if (pos != null) {
            this.pos = pos;
            BannerNativeAdAdapter nativeBar = new BannerNativeAdAdapter(this.pos + "_natbar_good");
            nativeBar.weight = 10;
            this.naturalBarGood = nativeBar;
            BannerAd bannerAd = new BannerAd(this.pos + "_banner_good");
            bannerAd.weight = 2;
            this.bannerGood = bannerAd;
            BannerNativeAdAdapter nativeBar2 = new BannerNativeAdAdapter(this.pos + "_natbar_base");
            nativeBar2.weight = 20;
            this.naturalBarBase = nativeBar2;
            return;
        }
        Intrinsics.checkNotNullParameter(null, "pos");
        throw null;
    }

    /**
     * Only the banner's auto-refresh is turned off; the two native bars are left as they are.
     */
    public final void pause() {
        this.bannerGood.setAutoRefresh(false, "onPause");
    }
}
