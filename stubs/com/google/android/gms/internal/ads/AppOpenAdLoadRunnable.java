// Stand-in for the Mobile Ads background load runnable (R8-merged kind 14: AppOpenAd.load off the main thread).
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;

public final class AppOpenAdLoadRunnable implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final AdRequest request;
    private final AdLoadCallback loadCallback;

    public AppOpenAdLoadRunnable(Context context, String adUnitId, AdRequest request, AdLoadCallback loadCallback, int kind, boolean unused) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.loadCallback = loadCallback;
    }

    @Override
    public void run() {
        new AppOpenAdLoader(context, adUnitId, request.a, 3, loadCallback).c();
    }
}
