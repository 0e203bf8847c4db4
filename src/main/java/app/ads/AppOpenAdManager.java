/*
 * Keeps one cached app open ad and starts a new request when none is cached or the cached one has
 * expired. loadAd sets isLoading and hands an AdLoadCallback to the SDK loader; that callback
 * later fills ad and loadTime and clears isLoading. FullScreenCallback clears ad and isShowing and
 * then calls loadAd again. loadAd must be called on the main thread.
 */
package app.ads;

import android.content.Context;

import welrario.turkish.german.R;

import com.google.android.gms.internal.ads.SimpleFlag;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.FlagDefinitions;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.AdExecutors;
import com.google.android.gms.internal.ads.AppOpenAdLoader;
import com.google.android.gms.internal.ads.AppOpenAdLoadRunnable;

public final class AppOpenAdManager {
    public AppOpenAd ad;
    public boolean isLoading;
    public boolean isShowing;
    /**
     * Load time in epoch milliseconds; loadAd treats the ad as stale once 14400000 ms (4 ×
     * 3,600,000) have passed since it.
     */
    public long loadTime;

    public final void loadAd(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Loads when nothing is loading and there is no ad or the cached one is four hours old
        if (!isLoading && (ad == null || (new Date().getTime() - loadTime) >= 14400000L)) {
            // Set before the request is sent, so repeated calls skip loading until AdLoadCallback
            // clears the flag.
            this.isLoading = true;
            AdRequest.Builder builder = new AdRequest.Builder(21);
            AdRequest adRequest = new AdRequest(builder);
            String adUnitId = context.getResources().getString(R.string.new_opencreateapp);
            AdLoadCallback loadCallback = new AdLoadCallback(this);
            Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
            Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
            FlagDefinitions.initialize(context);
            // Background loading path, gated by SDK flags
            if ((Boolean) SimpleFlag.APP_OPEN_AD_BACKGROUND_LOADING.s()) {
                Flag flag = FlagDefinitions.LOAD_ON_BACKGROUND_THREAD;
                if ((Boolean) Flags.d.c.a(flag)) {
                    AdExecutors.b.execute(new AppOpenAdLoadRunnable(context, adUnitId, adRequest, loadCallback, 14, false));
                    return;
                }
            }
            new AppOpenAdLoader(context, adUnitId, adRequest.a, 3, loadCallback).c();
        }
    }
}
