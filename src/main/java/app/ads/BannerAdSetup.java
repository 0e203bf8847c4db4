package app.ads;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowMetrics;

import welrario.turkish.german.OfflineTranslator;
import welrario.turkish.german.R;

import com.applovin.impl.Bundles;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a banner sized to the current window width and places it in its container. classId 0
 * fills the top container, and any other id the bottom one.
 */
public final /* synthetic */ class BannerAdSetup implements Runnable {
    public final /* synthetic */ int classId;
    public final /* synthetic */ OfflineTranslator translator;

    public /* synthetic */ BannerAdSetup(OfflineTranslator offlineTranslator, int i) {
        this.classId = i;
        this.translator = offlineTranslator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.classId;
        OfflineTranslator offlineTranslator = this.translator;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(offlineTranslator, "this$0");
                AdView bannerAdView = new AdView(offlineTranslator);
                // The new view is stored on the activity before being configured, replacing any
                // earlier top banner reference.
                offlineTranslator.topBannerAd = bannerAdView;
                bannerAdView.setAdUnitId(offlineTranslator.getResources().getString(R.string.banner_top_adid));
                AdView bannerAdView2 = offlineTranslator.topBannerAd;
                Intrinsics.checkNotNull(bannerAdView2);
                DisplayMetrics displayMetrics = offlineTranslator.getResources().getDisplayMetrics();
                int width;
                // From API 30 the width comes from the current window bounds, which follow
                // multi-window sizes. Older versions use the display's width in pixels.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics = offlineTranslator.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
                    width = currentWindowMetrics.getBounds().width();
                } else {
                    width = displayMetrics.widthPixels;
                }
                // The width is converted from pixels to dp and truncated. Example: 1080 px at
                // density 2.75 gives 392 dp.
                bannerAdView2.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(offlineTranslator, (int) (width / displayMetrics.density)));
                ViewGroup viewGroup = offlineTranslator.adTopViewContainer;
                if (viewGroup == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                    throw null;
                }
                // Clearing the container first keeps a repeated run from leaving an older banner
                // beside the new one.
                viewGroup.removeAllViews();
                ViewGroup viewGroup2 = offlineTranslator.adTopViewContainer;
                if (viewGroup2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                    throw null;
                }
                viewGroup2.addView(offlineTranslator.topBannerAd);
                AdRequest adRequest;
                // Only a remote value equal to "come", ignoring case, requests the collapsible
                // variant anchored at the top. Any other value builds the plain request.
                if (offlineTranslator.remoteConfig.getString("app_topbanner_tapdown_tag").equalsIgnoreCase("come")) {
                    adRequest = new AdRequest(AdFactory.createCollapsible(Bundles.ofString("collapsible", "top")));
                } else {
                    adRequest = new AdRequest(new AdRequest.Builder(21));
                }
                AdView bannerAdView3 = offlineTranslator.topBannerAd;
                Intrinsics.checkNotNull(bannerAdView3);
                bannerAdView3.loadAd(adRequest);
                return;
            default:
                Intrinsics.checkNotNullParameter(offlineTranslator, "this$0");
                AdView bannerAdView4 = new AdView(offlineTranslator);
                // Same steps as the top banner, stored in bottomBannerAd and placed in
                // adContainerView.
                offlineTranslator.bottomBannerAd = bannerAdView4;
                bannerAdView4.setAdUnitId(offlineTranslator.getResources().getString(R.string.banner_bottom_adid));
                AdView bannerAdView5 = offlineTranslator.bottomBannerAd;
                Intrinsics.checkNotNull(bannerAdView5);
                DisplayMetrics displayMetrics2 = offlineTranslator.getResources().getDisplayMetrics();
                int width2;
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics2 = offlineTranslator.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(currentWindowMetrics2, "getCurrentWindowMetrics(...)");
                    width2 = currentWindowMetrics2.getBounds().width();
                } else {
                    width2 = displayMetrics2.widthPixels;
                }
                bannerAdView5.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(offlineTranslator, (int) (width2 / displayMetrics2.density)));
                ViewGroup viewGroup3 = offlineTranslator.adContainerView;
                if (viewGroup3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                viewGroup3.removeAllViews();
                ViewGroup viewGroup4 = offlineTranslator.adContainerView;
                if (viewGroup4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                viewGroup4.addView(offlineTranslator.bottomBannerAd);
                AdRequest adRequest2;
                // Same rule as the top banner, with its own remote key and anchored at the bottom.
                if (offlineTranslator.remoteConfig.getString("app_bottombanner_tapdown_tag").equalsIgnoreCase("come")) {
                    adRequest2 = new AdRequest(AdFactory.createCollapsible(Bundles.ofString("collapsible", "bottom")));
                } else {
                    adRequest2 = new AdRequest(new AdRequest.Builder(21));
                }
                AdView bannerAdView6 = offlineTranslator.bottomBannerAd;
                Intrinsics.checkNotNull(bannerAdView6);
                bannerAdView6.loadAd(adRequest2);
                return;
        }
    }
}
