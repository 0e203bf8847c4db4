// Stand-in for the Mobile Ads app-open ad loader inlined from AppOpenAd.load: c() loads a placeholder ad.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdLoader {
    private final String adUnitId;
    private final AdLoadCallback loadCallback;

    /** format 3 is the app-open format. */
    public AppOpenAdLoader(Context context, String adUnitId, AdRequestData request, int format, AdLoadCallback loadCallback) {
        this.adUnitId = adUnitId;
        this.loadCallback = loadCallback;
    }

    public void c() {
        // Always succeeds here, while a real app-open load can fail through onAdFailedToLoad.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new AppOpenAd(adUnitId)));
    }
}
