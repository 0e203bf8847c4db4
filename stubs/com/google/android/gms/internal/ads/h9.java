// Stand-in for the Mobile Ads native-ad-loaded listener wrapper (R8-merged kind 1) around the app's listener.
package com.google.android.gms.internal.ads;

import app.callback.AdLoadCallback;

import com.google.android.gms.ads.nativead.NativeAd;

public final class h9 {
    public final AdLoadCallback listener;

    public h9(AdLoadCallback listener, int kind) {
        this.listener = listener;
    }

    public void onNativeAdLoaded(NativeAd ad) {
        listener.onAdLoaded(ad);
    }
}
