/*
 * Builds, sizes and loads an adaptive banner ad inside an OfflineTranslator screen when run: a top
 * banner for classId 0 and a bottom banner for any other id. Each branch creates a new AdView and
 * stores it in the activity's banner field. It sets the ad unit id from string resources and sizes
 * the view to the current window width in dp. It then empties the matching container, adds the new
 * view, and loads a request whose extras depend on a remote config flag. The activity's ad
 * container must already be set, or an UninitializedPropertyAccessException is thrown.
 */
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

public final /* synthetic */ class BannerAdSetup implements Runnable {
    /**
     * Selects the branch in run: 0 for the top banner, any other value for the bottom one.
     */
    public final /* synthetic */ int classId;
    /**
     * Activity whose resources, window and fields the banner is built from; run writes the new
     * AdView back into it.
     */
    public final /* synthetic */ OfflineTranslator translator;

    public /* synthetic */ BannerAdSetup(OfflineTranslator offlineTranslator, int classId) {
        this.classId = classId;
        this.translator = offlineTranslator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int classId = this.classId;
        OfflineTranslator offlineTranslator = this.translator;
        switch (classId) {
            case 0:
                Intrinsics.checkNotNullParameter(offlineTranslator, "this$0");
                AdView topBanner = new AdView(offlineTranslator);
                // The new view replaces whatever topBannerAd held before, and the following steps
                // read it back from that field.
                offlineTranslator.topBannerAd = topBanner;
                topBanner.setAdUnitId(offlineTranslator.getResources().getString(R.string.banner_top_adid));
                AdView topBannerToSize = offlineTranslator.topBannerAd;
                Intrinsics.checkNotNull(topBannerToSize);
                DisplayMetrics displayMetrics = offlineTranslator.getResources().getDisplayMetrics();
                int width;
                // Width in pixels comes from the window bounds on API 30 and later, and from the
                // display metrics on older releases.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics = offlineTranslator.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
                    width = currentWindowMetrics.getBounds().width();
                } else {
                    width = displayMetrics.widthPixels;
                }
                // Converts pixels to dp by dividing by density and truncating. For example, 1080
                // px at density 2.75 gives 392.7, passed as 392, and the anchored adaptive size is
                // computed from that for the current orientation.
                topBannerToSize.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(offlineTranslator, (int) (width / displayMetrics.density)));
                ViewGroup topContainer = offlineTranslator.adTopViewContainer;
                if (topContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                    throw null;
                }
                // Clearing first leaves the new banner as the only child, so running this again
                // does not stack banners in the container.
                topContainer.removeAllViews();
                ViewGroup topContainerToFill = offlineTranslator.adTopViewContainer;
                if (topContainerToFill == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                    throw null;
                }
                topContainerToFill.addView(offlineTranslator.topBannerAd);
                AdRequest adRequest;
                // Only a remote config value equal to "come", ignoring case, gets the request
                // built with the collapsible "top" extra; every other value uses the plain builder
                // request.
                if (offlineTranslator.remoteConfig.getString("app_topbanner_tapdown_tag").equalsIgnoreCase("come")) {
                    adRequest = new AdRequest(AdFactory.createCollapsible(Bundles.ofString("collapsible", "top")));
                } else {
                    adRequest = new AdRequest(new AdRequest.Builder(21));
                }
                AdView topBannerToLoad = offlineTranslator.topBannerAd;
                Intrinsics.checkNotNull(topBannerToLoad);
                // Loading starts only after the view has been attached to its container.
                topBannerToLoad.loadAd(adRequest);
                return;
            // Mirrors the top branch, using the bottom ad unit id, adContainerView, its own remote
            // config key and the "bottom" collapsible extra.
            default:
                Intrinsics.checkNotNullParameter(offlineTranslator, "this$0");
                AdView bottomBanner = new AdView(offlineTranslator);
                offlineTranslator.bottomBannerAd = bottomBanner;
                bottomBanner.setAdUnitId(offlineTranslator.getResources().getString(R.string.banner_bottom_adid));
                AdView bottomBannerToSize = offlineTranslator.bottomBannerAd;
                Intrinsics.checkNotNull(bottomBannerToSize);
                DisplayMetrics bottomDisplayMetrics = offlineTranslator.getResources().getDisplayMetrics();
                int bottomWidth;
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics bottomWindowMetrics = offlineTranslator.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(bottomWindowMetrics, "getCurrentWindowMetrics(...)");
                    bottomWidth = bottomWindowMetrics.getBounds().width();
                } else {
                    bottomWidth = bottomDisplayMetrics.widthPixels;
                }
                // Same pixel-to-dp conversion as the top banner, so both banners get the same
                // adaptive width.
                bottomBannerToSize.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(offlineTranslator, (int) (bottomWidth / bottomDisplayMetrics.density)));
                ViewGroup bottomContainer = offlineTranslator.adContainerView;
                if (bottomContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                bottomContainer.removeAllViews();
                ViewGroup bottomContainerToFill = offlineTranslator.adContainerView;
                if (bottomContainerToFill == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                bottomContainerToFill.addView(offlineTranslator.bottomBannerAd);
                AdRequest bottomAdRequest;
                if (offlineTranslator.remoteConfig.getString("app_bottombanner_tapdown_tag").equalsIgnoreCase("come")) {
                    bottomAdRequest = new AdRequest(AdFactory.createCollapsible(Bundles.ofString("collapsible", "bottom")));
                } else {
                    bottomAdRequest = new AdRequest(new AdRequest.Builder(21));
                }
                AdView bottomBannerToLoad = offlineTranslator.bottomBannerAd;
                Intrinsics.checkNotNull(bottomBannerToLoad);
                bottomBannerToLoad.loadAd(bottomAdRequest);
                return;
        }
    }
}
