/*
 * Runs one of several jobs against a FavoriteActivity, chosen by the integer kind fixed at
 * construction. Kinds 0 and 1 build the top or bottom adaptive banner: each makes a fresh AdView,
 * stores it on the activity, sizes it to the current window width in dp, puts it into its
 * container as the only child, and loads it. The request is collapsible only when a remote config
 * string equals "come". Every other kind reloads the favorites list, and any exception from that
 * reload is printed rather than thrown.
 */
package app.ads;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowMetrics;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import welrario.turkish.german.FavoriteActivity;
import welrario.turkish.german.R;

import com.applovin.impl.Bundles;

import kotlin.jvm.internal.Intrinsics;

public final class BannerLoadTask implements Runnable {
    /**
     * Selects the job: 0 is the top banner, 1 is the bottom banner, and any other value reloads
     * favorites.
     */
    public final int kind;
    /**
     * The screen whose ad fields and containers this task reads and overwrites.
     */
    public final FavoriteActivity activity;

    public BannerLoadTask(FavoriteActivity favoriteActivity, int kind) {
        this.kind = kind;
        this.activity = favoriteActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FavoriteActivity host;
        int width;
        // Each case returns on its own, so no case falls through into the next.
        switch (this.kind) {
            case 0:
                host = this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // Each run replaces host.topAdView with a new AdView whose unit id comes from a
                // string resource; the later steps read it back through that field.
                FavoriteActivity topBannerContext = host;
                (host.topAdView = new AdView(topBannerContext)).setAdUnitId(host.getResources().getString(R.string.admob_favorite_top_banner));
                BaseAdView topBannerToSize = host.topAdView;
                Intrinsics.checkNotNull(topBannerToSize);
                DisplayMetrics displayMetrics = host.getResources().getDisplayMetrics();
                // From API 30 the width is the current window's bounds, which follow multi-window
                // size; older versions use the display's full pixel width.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics = host.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
                    width = currentWindowMetrics.getBounds().width();
                } else {
                    width = displayMetrics.widthPixels;
                }
                // The adaptive size takes a width in dp, so pixels are divided by density and
                // truncated; for example, 1080 px at density 2.625 gives 411 dp.
                topBannerToSize.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(topBannerContext, (int) (width / displayMetrics.density)));
                ViewGroup topContainer = host.adTopContainer;
                // The containers must be assigned before this task runs; a null one throws the
                // uninitialized-property exception with the name shown.
                if (topContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                    throw null;
                }
                // Clearing first keeps the new banner as the container's only child, so repeated
                // runs do not stack old banners.
                topContainer.removeAllViews();
                ViewGroup topContainerToFill = host.adTopContainer;
                if (topContainerToFill == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                    throw null;
                }
                topContainerToFill.addView(host.topAdView);
                // When the config value is "come" (case ignored), the request carries the extra
                // collapsible=top; otherwise a plain request is built.
                AdRequest topRequest = host.configStore.getString("app_list_topbanner_tapdown_tag").equalsIgnoreCase("come") ? new AdRequest(AdFactory.createCollapsible(Bundles.ofString("collapsible", "top"))) : new AdRequest(new AdRequest.Builder(21));
                BaseAdView topBannerToLoad = host.topAdView;
                Intrinsics.checkNotNull(topBannerToLoad);
                topBannerToLoad.loadAd(topRequest);
                return;
            // Mirrors case 0 for the bottom banner, its own unit id, the bottom container and the
            // config key, with collapsible=bottom.
            case 1:
                host = this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                FavoriteActivity bottomBannerContext = host;
                (host.bottomAdView = new AdView(bottomBannerContext)).setAdUnitId(host.getResources().getString(R.string.admob_favorite_bottom_banner));
                BaseAdView bottomBannerToSize = host.bottomAdView;
                Intrinsics.checkNotNull(bottomBannerToSize);
                DisplayMetrics bottomDisplayMetrics = host.getResources().getDisplayMetrics();
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics bottomWindowMetrics = host.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(bottomWindowMetrics, "getCurrentWindowMetrics(...)");
                    width = bottomWindowMetrics.getBounds().width();
                } else {
                    width = bottomDisplayMetrics.widthPixels;
                }
                // The same dp conversion as the top banner, using this branch's own display
                // metrics.
                bottomBannerToSize.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(bottomBannerContext, (int) (width / bottomDisplayMetrics.density)));
                ViewGroup bottomContainer = host.adBottomContainer;
                if (bottomContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                bottomContainer.removeAllViews();
                ViewGroup bottomContainerToFill = host.adBottomContainer;
                if (bottomContainerToFill == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                bottomContainerToFill.addView(host.bottomAdView);
                // The bottom banner's config key is read the same way: "come" in any case makes it
                // collapsible.
                AdRequest bottomRequest = host.configStore.getString("app_list_bottombanner_tapdown_tag").equalsIgnoreCase("come") ? new AdRequest(AdFactory.createCollapsible(Bundles.ofString("collapsible", "bottom"))) : new AdRequest(new AdRequest.Builder(21));
                BaseAdView bottomBannerToLoad = host.bottomAdView;
                Intrinsics.checkNotNull(bottomBannerToLoad);
                bottomBannerToLoad.loadAd(bottomRequest);
                return;
            // Cases 2, 3 and default do the same thing: reload the favorites and print, not throw,
            // any exception, so the runnable never fails on its caller.
            case 2:
                host = this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                try {
                    host.loadFavorites();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                host = this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                try {
                    host.loadFavorites();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                host = this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                try {
                    host.loadFavorites();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
