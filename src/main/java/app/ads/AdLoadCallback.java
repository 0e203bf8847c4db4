/*
 * Writes the result of an app open ad request started by AppOpenAdManager.loadAd back into that
 * manager, which later reads ad, loadTime and isLoading to decide whether to request again.
 */
package app.ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.LoadAdError;

public final class AdLoadCallback extends com.google.android.gms.ads.AdLoadCallback {
    public final AppOpenAdManager owner;

    public AdLoadCallback(AppOpenAdManager appOpenAdManager) {
        this.owner = appOpenAdManager;
    }

    // Stores the loaded ad and the time it was loaded
    @Override
    public final void onAdLoaded(Object ad) {
        AppOpenAd loadedAd = (AppOpenAd) ad;
        Intrinsics.checkNotNullParameter(loadedAd, "ad");
        this.owner.ad = loadedAd;
        this.owner.isLoading = false;
        this.owner.loadTime = new Date().getTime();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Clearing isLoading lets the next loadAd call retry; any ad cached earlier is kept as it
        // was.
        this.owner.isLoading = false;
    }
}
