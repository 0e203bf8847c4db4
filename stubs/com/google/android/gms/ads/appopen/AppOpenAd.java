// Stand-in for com.google.android.gms.ads.appopen.AppOpenAd (its implementation): showing reports shown, then dismissed.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.FullScreenContentCallbackHolder;

public final class AppOpenAd {
    /** How many app-open ads have been shown in this process. */
    public static int timesShown;

    public final String adUnitId;
    /** b.b = callback is setFullScreenContentCallback(callback). */
    public final FullScreenContentCallbackHolder b = new FullScreenContentCallbackHolder();

    public AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void show(Activity activity) {
        timesShown++;
        // Dismissed at once, not when the user closes it.
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = b.b;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
