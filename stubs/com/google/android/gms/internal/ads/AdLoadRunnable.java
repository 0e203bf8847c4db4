// Stand-in for the AdLoader load runnable (R8-merged kind 0): sends the request to the loader off the main thread.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.AdLoader;

public final class AdLoadRunnable implements Runnable {
    private final AdLoader adLoader;
    private final AdRequestData request;

    /** kind is the R8 merged-class kind; 0 is AdLoader.loadAd. */
    public AdLoadRunnable(AdLoader adLoader, int kind, AdRequestData request) {
        this.adLoader = adLoader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            adLoader.b.R0(RequestParcels.a(adLoader.a, request));
        } catch (RemoteException e) {
            AdLog.error("Failed to load ad.", e);
        }
    }
}
