/*
 * Builds and loads one adaptive banner ad for an OfflineVoiceTranslator as a Runnable; kind 0
 * serves the top container and any other kind the bottom one. Each run creates a new AdView,
 * stores it on the owner, sizes it to the current screen width in dp, puts it in the emptied
 * container and loads a request. A remote-config value chooses between a collapsible request for
 * that edge and a plain one. The branches differ only in ad unit id, container, config key and
 * collapsible position.
 */
package app.ads;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import welrario.turkish.german.OfflineVoiceTranslator;
import welrario.turkish.german.R;

import kotlin.jvm.internal.Intrinsics;

import com.applovin.impl.Bundles;

public final class OfflineVoiceBannerLoader implements Runnable {
    /**
     * 0 loads the top banner; every other value loads the bottom one.
     */
    public final int kind;
    public final OfflineVoiceTranslator translator;

    public OfflineVoiceBannerLoader(OfflineVoiceTranslator translator, int kind) {
        this.kind = kind;
        this.translator = translator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                OfflineVoiceTranslator owner = this.translator;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The new view replaces the owner's top banner reference and is read back from the
                // owner at each step below.
                owner.topBannerAdView = new AdView(owner);
                BaseAdView topBannerAdView = owner.topBannerAdView;
                Intrinsics.checkNotNull(topBannerAdView);
                topBannerAdView.setAdUnitId(owner.getResources().getString(R.string.banner_top_unit_id));
                BaseAdView sizedTopBanner = owner.topBannerAdView;
                Intrinsics.checkNotNull(sizedTopBanner);
                DisplayMetrics displayMetrics = owner.getResources().getDisplayMetrics();
                // API 30 and up read the width from the current window metrics, older releases
                // from display metrics. For example, 1080 px at density 2.75 gives 392.7, which
                // the int cast truncates to 392 dp.
                int screenWidth = Build.VERSION.SDK_INT < 30 ? displayMetrics.widthPixels : owner.getWindowManager().getCurrentWindowMetrics().getBounds().width();
                // Asks for the anchored adaptive size in the current orientation at that dp width.
                sizedTopBanner.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(owner, (int) (screenWidth / displayMetrics.density)));
                ViewGroup topContainer = owner.adTopViewContainer;
                if (topContainer != null) {
                    // Emptying the container first leaves the new banner as its only child.
                    topContainer.removeAllViews();
                    ViewGroup topContainerForAd = owner.adTopViewContainer;
                    if (topContainerForAd != null) {
                        topContainerForAd.addView(owner.topBannerAdView);
                        AdRequest adRequest;
                        // The match ignores case, so "come" or "COME" picks the collapsible
                        // request and any other value picks the plain one.
                        if (owner.remoteConfig.getString("app_topbanner_tapdown_tag").equalsIgnoreCase("come")) {
                            // The collapsible extra is "top", matching this banner's edge.
                            adRequest = new AdRequest(AdFactory.createCollapsible(Bundles.ofString("collapsible", "top")));
                        } else {
                            adRequest = new AdRequest(new AdRequest.Builder(21));
                        }
                        BaseAdView loadingTopBanner = owner.topBannerAdView;
                        Intrinsics.checkNotNull(loadingTopBanner);
                        loadingTopBanner.loadAd(adRequest);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                    throw null;
                }
                // A missing top container throws after the AdView has already been created and
                // stored on the owner.
                Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                throw null;
            }
            default: {
                OfflineVoiceTranslator owner = this.translator;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Mirrors kind 0 with the bottom unit id, the bottom container and the bottom
                // config key.
                owner.bottomBannerAdView = new AdView(owner);
                BaseAdView bottomBannerAdView = owner.bottomBannerAdView;
                Intrinsics.checkNotNull(bottomBannerAdView);
                bottomBannerAdView.setAdUnitId(owner.getResources().getString(R.string.banner_bottom_unit_id));
                BaseAdView sizedBottomBanner = owner.bottomBannerAdView;
                Intrinsics.checkNotNull(sizedBottomBanner);
                DisplayMetrics displayMetrics = owner.getResources().getDisplayMetrics();
                int screenWidth = Build.VERSION.SDK_INT < 30 ? displayMetrics.widthPixels : owner.getWindowManager().getCurrentWindowMetrics().getBounds().width();
                sizedBottomBanner.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(owner, (int) (screenWidth / displayMetrics.density)));
                ViewGroup bottomContainer = owner.adContainerView;
                if (bottomContainer != null) {
                    bottomContainer.removeAllViews();
                    ViewGroup bottomContainerForAd = owner.adContainerView;
                    if (bottomContainerForAd != null) {
                        bottomContainerForAd.addView(owner.bottomBannerAdView);
                        AdRequest adRequest;
                        if (owner.remoteConfig.getString("app_bottombanner_tapdown_tag").equalsIgnoreCase("come")) {
                            // The collapsible extra here is "bottom".
                            adRequest = new AdRequest(AdFactory.createCollapsible(Bundles.ofString("collapsible", "bottom")));
                        } else {
                            adRequest = new AdRequest(new AdRequest.Builder(21));
                        }
                        BaseAdView loadingBottomBanner = owner.bottomBannerAdView;
                        Intrinsics.checkNotNull(loadingBottomBanner);
                        loadingBottomBanner.loadAd(adRequest);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                // A missing bottom container throws after the new AdView is already stored on the
                // owner.
                Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                throw null;
            }
        }
    }
}
