// Stand-in for the Mobile Ads builder-creation task behind AdLoader.Builder.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdLoaderBuilderTask {
    private final AdClientApi clientApi;
    private final Context context;
    private final String adUnitId;
    private final AdapterCreator adapterCreator;

    public AdLoaderBuilderTask(AdClientApi clientApi, Context context, String adUnitId, AdapterCreator adapterCreator) {
        this.clientApi = clientApi;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    /** Returns the IAdLoaderBuilder (a NativeLoaderBuilder); remote is ignored. */
    public Object d(Context context, boolean remote) {
        return clientApi.newAdLoaderBuilder(this.context, adUnitId, adapterCreator);
    }
}
