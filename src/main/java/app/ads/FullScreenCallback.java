/*
 * Listens to a shown app open ad; once it is dismissed or fails to show, it clears the
 * AppOpenAdManager's ad and isShowing and calls loadAd with the stored activity. Because ad is
 * then null, loadAd starts a new request unless one is already in progress.
 */
package app.ads;

import android.app.Activity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final androidx.lifecycle.OnShowAdCompleteListener onShowAdComplete;
    public final AppOpenAdManager owner;

    public FullScreenCallback(AppOpenAdManager appOpenAdManager, androidx.lifecycle.OnShowAdCompleteListener onShowAdComplete, Activity activity) {
        this.owner = appOpenAdManager;
        this.onShowAdComplete = onShowAdComplete;
        this.activity = activity;
    }

    // Drops the shown ad and starts loading the next one
    @Override
    public final void onAdDismissedFullScreenContent() {
        this.owner.ad = null;
        this.owner.isShowing = false;
        // getClass() here only makes the call throw when the listener is null.
        this.onShowAdComplete.getClass();
        this.owner.loadAd(this.activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        this.owner.ad = null;
        this.owner.isShowing = false;
        this.owner.loadAd(this.activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
