/*
 * Stores or clears the interstitial of one of four owners, picked by the integer kind given at
 * construction: 0 is an IntroActivity, 1 a SplashActivity, 2 an InterstitialAdManager, and any
 * other value an AdManagerHelper. A successful load writes the ad into the owner's interstitialAd
 * field, and a failed load writes null there, so the owner can tell from that field whether an ad
 * is ready. The target must have the type that its kind names, or the cast throws
 * ClassCastException when the callback fires.
 */
package app.ads;

import setup.AdManagerHelper;
import interstitial.InterstitialAdManager;

import welrario.turkish.german.IntroActivity;
import welrario.turkish.german.SplashActivity;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

// Stores the loaded interstitial in its owner, or clears it when loading fails.
public final class AdCallbackAdapter extends com.google.android.gms.ads.AdLoadCallback {
    /**
     * Selects the owner type; every value other than 0, 1 and 2 takes the AdManagerHelper branch.
     */
    public final int kind;
    /**
     * Held as Object and cast in each callback according to kind.
     */
    public final Object target;

    public AdCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Clearing the field on failure means a stale ad from an earlier load is never kept after
        // a newer load fails.
        switch (this.kind) {
            case 0:
                ((IntroActivity) this.target).interstitialAd = null;
                return;
            case 1:
                ((SplashActivity) this.target).interstitialAd = null;
                return;
            case 2:
                ((InterstitialAdManager) this.target).interstitialAd = null;
                return;
            default:
                ((AdManagerHelper) this.target).interstitialAd = null;
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(Object loadedAd) {
        switch (this.kind) {
            case 0: {
                // The SDK hands the ad over as Object, so each branch casts it before the Kotlin
                // null check, which throws NullPointerException on a null ad.
                InterstitialAd ad = (InterstitialAd) loadedAd;
                Intrinsics.checkNotNullParameter(ad, "ad");
                ((IntroActivity) this.target).interstitialAd = ad;
                return;
            }
            case 1: {
                InterstitialAd ad = (InterstitialAd) loadedAd;
                Intrinsics.checkNotNullParameter(ad, "ad");
                ((SplashActivity) this.target).interstitialAd = ad;
                return;
            }
            case 2: {
                InterstitialAd ad = (InterstitialAd) loadedAd;
                Intrinsics.checkNotNullParameter(ad, "ad");
                ((InterstitialAdManager) this.target).interstitialAd = ad;
                return;
            }
            default: {
                InterstitialAd ad = (InterstitialAd) loadedAd;
                Intrinsics.checkNotNullParameter(ad, "ad");
                ((AdManagerHelper) this.target).interstitialAd = ad;
                return;
            }
        }
    }
}
