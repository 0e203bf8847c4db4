// Stand-in for com.applovin.mediation.nativeAds.MaxNativeAdView (compile only: ActionClickListener kind 3 is never created).
package com.applovin.mediation.nativeAds;

import android.view.View;

public final class MaxNativeAdView {
    private MaxNativeAdView() {
    }

    /** The SDK's click lambda for a native ad's view. */
    public static void b(MaxNativeAd ad, View view) {
    }
}
