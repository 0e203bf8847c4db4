// Stand-in for the Mobile Ads ClientApi: makes ad loader builders.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdClientApi {
    public NativeLoaderBuilder newAdLoaderBuilder(Context context, String adUnitId, AdapterCreator adapterCreator) {
        return new NativeLoaderBuilder(adUnitId);
    }
}
