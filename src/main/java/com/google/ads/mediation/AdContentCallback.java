package com.google.ads.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import welrario.turkish.german.IntroActivity;
import welrario.turkish.german.SplashActivity;

/**
 * Full-screen events of the intro (kind 1) and splash (kind 2) interstitials: once the ad is gone
 * or could not show, the screen drops it so it is never shown twice.
 */
public final class AdContentCallback extends FullScreenContentCallback {
    public final Object activity;
    public final int kind;

    /**
     * kind 1 expects an IntroActivity, and any other kind casts activity to SplashActivity, so the
     * pair must match.
     */
    public AdContentCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Dropping the ad on a failed show as well as on dismissal means it is never tried again.
     */
    private void drop() {
        if (kind == 1) {
            ((IntroActivity) activity).interstitialAd = null;
        } else {
            ((SplashActivity) activity).interstitialAd = null;
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        drop();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        drop();
    }
}
