// Stand-in for com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener: told about each loaded native ad.
package app.callback;

import com.google.android.gms.ads.nativead.NativeAd;

public interface AdLoadCallback {
    void onAdLoaded(NativeAd nativeAd);
}
