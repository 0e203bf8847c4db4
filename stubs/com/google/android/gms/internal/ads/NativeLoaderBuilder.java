// Stand-in for the Mobile Ads IAdLoaderBuilder: its loader answers every request with a placeholder native ad.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeLoaderBuilder {
    public final String adUnitId;
    private NativeAdLoadedListenerWrapper nativeListener;

    public NativeLoaderBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** forNativeAd: the listener told about each loaded native ad. */
    public void W2(NativeAdLoadedListenerWrapper listener) throws RemoteException {
        this.nativeListener = listener;
    }

    /** build(). */
    public IAdLoader a() throws RemoteException {
        NativeAdLoadedListenerWrapper listener = nativeListener;
        // Every request gets an empty NativeAd here, while a real loader can fail instead.
        return request -> new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNativeAdLoaded(new NativeAd());
            }
        });
    }
}
