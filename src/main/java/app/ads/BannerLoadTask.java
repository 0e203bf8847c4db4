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

/**
 * Runs one job on a FavoriteActivity, chosen by kind. 0 builds the top banner, 1 builds the bottom
 * banner, and any other value reloads favorites.
 */
public final class BannerLoadTask implements Runnable {
    public final int kind;
    public final FavoriteActivity activity;

    public BannerLoadTask(FavoriteActivity favoriteActivity, int i) {
        this.kind = i;
        this.activity = favoriteActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FavoriteActivity host;
        int width;
        switch (this.kind) {
            case 0:
                host = this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // A new banner view is made on every run and replaces the stored field. The
                // earlier view is dropped, not reused.
                FavoriteActivity favoriteActivity = host;
                (host.topAdView = new AdView(favoriteActivity)).setAdUnitId(host.getResources().getString(R.string.admob_favorite_top_banner));
                BaseAdView adViewLifecycle = host.topAdView;
                Intrinsics.checkNotNull(adViewLifecycle);
                DisplayMetrics displayMetrics = host.getResources().getDisplayMetrics();
                // getCurrentWindowMetrics exists only from API 30. Older devices use the display
                // width instead. Both widths are in pixels.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics = host.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
                    width = currentWindowMetrics.getBounds().width();
                } else {
                    width = displayMetrics.widthPixels;
                }
                // The adaptive size takes a width in dp. For example, 1080 px at density 2.75
                // gives 392.7, and the int cast truncates that to 392.
                adViewLifecycle.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(favoriteActivity, (int) (width / displayMetrics.density)));
                ViewGroup viewGroup = host.adTopContainer;
                if (viewGroup == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                    throw null;
                }
                // Clearing first means a repeat run leaves only the new banner in the container.
                viewGroup.removeAllViews();
                ViewGroup viewGroup2 = host.adTopContainer;
                if (viewGroup2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                    throw null;
                }
                viewGroup2.addView(host.topAdView);
                // If the remote flag equals "come", ignoring case, the request carries the
                // collapsible extra anchored to the top. Otherwise a plain request is sent.
                AdRequest build = host.configStore.getString("app_list_topbanner_tapdown_tag").equalsIgnoreCase("come") ? new AdRequest(AdFactory.createCollapsible(Bundles.ofString("collapsible", "top"))) : new AdRequest(new AdRequest.Builder(21));
                BaseAdView adViewLifecycle3 = host.topAdView;
                Intrinsics.checkNotNull(adViewLifecycle3);
                // The load starts only after the view is sized and attached.
                adViewLifecycle3.loadAd(build);
                return;
            case 1:
                host = this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                FavoriteActivity favoriteActivity2 = host;
                (host.bottomAdView = new AdView(favoriteActivity2)).setAdUnitId(host.getResources().getString(R.string.admob_favorite_bottom_banner));
                BaseAdView adViewLifecycle4 = host.bottomAdView;
                Intrinsics.checkNotNull(adViewLifecycle4);
                DisplayMetrics displayMetrics2 = host.getResources().getDisplayMetrics();
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics2 = host.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(currentWindowMetrics2, "getCurrentWindowMetrics(...)");
                    width = currentWindowMetrics2.getBounds().width();
                } else {
                    width = displayMetrics2.widthPixels;
                }
                adViewLifecycle4.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(favoriteActivity2, (int) (width / displayMetrics2.density)));
                ViewGroup viewGroup3 = host.adBottomContainer;
                if (viewGroup3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                viewGroup3.removeAllViews();
                ViewGroup viewGroup4 = host.adBottomContainer;
                if (viewGroup4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                viewGroup4.addView(host.bottomAdView);
                // Same rule as the top banner, but anchored to the bottom.
                AdRequest build2 = host.configStore.getString("app_list_bottombanner_tapdown_tag").equalsIgnoreCase("come") ? new AdRequest(AdFactory.createCollapsible(Bundles.ofString("collapsible", "bottom"))) : new AdRequest(new AdRequest.Builder(21));
                BaseAdView adViewLifecycle6 = host.bottomAdView;
                Intrinsics.checkNotNull(adViewLifecycle6);
                adViewLifecycle6.loadAd(build2);
                return;
            // Kinds 2, 3 and any unknown value all reload favorites. A failure is printed and
            // swallowed, so the task never throws from here.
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
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            default:
                host = this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                try {
                    host.loadFavorites();
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
        }
    }
}
