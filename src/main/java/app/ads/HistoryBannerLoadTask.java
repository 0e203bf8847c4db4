/*
 * Runs one job on HistoryActivity, picked by action: 0 builds and loads the top banner, 1 the
 * bottom banner, and 2, 3 or any other value reload the history list. Each banner case creates a
 * new AdView in the activity's field and sizes it as an anchored adaptive banner for the current
 * width in dp. It then empties the matching container, adds the view and loads a request whose
 * kind a remote config flag decides. The containers must be assigned before run is called, or
 * Kotlin's uninitialized-property exception is thrown.
 */
package app.ads;

import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowMetrics;

import welrario.turkish.german.HistoryActivity;
import welrario.turkish.german.R;

import com.applovin.impl.Bundles;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import kotlin.jvm.internal.Intrinsics;

// 0 loads the top banner, 1 the bottom banner, others reload the history list.
public final class HistoryBannerLoadTask implements Runnable {
    /**
     * 0 and 1 pick a banner; every other value reloads the list.
     */
    public final int action;
    public final HistoryActivity activity;

    public HistoryBannerLoadTask(HistoryActivity historyActivity, int action) {
        this.action = action;
        this.activity = historyActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdRequest adRequest;
        HistoryActivity historyActivity = this.activity;
        switch (this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(historyActivity, "this$0");
                (historyActivity.topAdView = new AdView(historyActivity)).setAdUnitId(historyActivity.getResources().getString(R.string.historyTopAd));
                BaseAdView topAdView = historyActivity.topAdView;
                Intrinsics.checkNotNull(topAdView);
                Resources resources = historyActivity.getResources();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                // Display width in pixels is the fallback used below API 30.
                int width = displayMetrics.widthPixels;
                // From API 30 the current window bounds are used, which in split-screen can be
                // narrower than the display.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics = historyActivity.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
                    width = currentWindowMetrics.getBounds().width();
                }
                // adaptive banner width in dp
                float widthDp = width / displayMetrics.density;
                // For example, 1080 px at density 2.75 gives 392.7 dp, which the int cast
                // truncates to 392 before the SDK picks a banner height.
                topAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(historyActivity, (int) widthDp));
                ViewGroup topContainer = historyActivity.adTopContainer;
                // A null container means the lateinit property was never set; the throw null after
                // the helper is never reached and only satisfies the compiler.
                if (topContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                    throw null;
                }
                // Clearing first keeps repeated runs from stacking several banners in the same
                // container.
                topContainer.removeAllViews();
                ViewGroup topContainerToFill = historyActivity.adTopContainer;
                if (topContainerToFill == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                    throw null;
                }
                topContainerToFill.addView(historyActivity.topAdView);
                // Only the value "come", in any letter case, asks for a collapsible banner; any
                // other value gets a plain request.
                String tapdownTag = historyActivity.configStore.getString("app_list_topbanner_tapdown_tag");
                if (tapdownTag.equalsIgnoreCase("come")) {
                    // The extra collapsible=top ties the collapsible banner to the top edge,
                    // matching its container.
                    AdRequest.Builder builder = AdFactory.createCollapsible(Bundles.ofString("collapsible", "top"));
                    adRequest = new AdRequest(builder);
                } else {
                    AdRequest.Builder builder = new AdRequest.Builder(21);
                    adRequest = new AdRequest(builder);
                }
                BaseAdView topAdViewToLoad = historyActivity.topAdView;
                Intrinsics.checkNotNull(topAdViewToLoad);
                // The load starts only after the view is sized and attached.
                topAdViewToLoad.loadAd(adRequest);
                return;
            }
            // Mirrors case 0 for the bottom banner, with its own ad unit, container, config key
            // and the "bottom" extra.
            case 1: {
                Intrinsics.checkNotNullParameter(historyActivity, "this$0");
                (historyActivity.bottomAdView = new AdView(historyActivity)).setAdUnitId(historyActivity.getResources().getString(R.string.pagebottomad));
                BaseAdView bottomAdView = historyActivity.bottomAdView;
                Intrinsics.checkNotNull(bottomAdView);
                Resources resources = historyActivity.getResources();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                int width = displayMetrics.widthPixels;
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics = historyActivity.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
                    width = currentWindowMetrics.getBounds().width();
                }
                float widthDp = width / displayMetrics.density;
                bottomAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(historyActivity, (int) widthDp));
                ViewGroup bottomContainer = historyActivity.adBottomContainer;
                if (bottomContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                bottomContainer.removeAllViews();
                ViewGroup bottomContainerToFill = historyActivity.adBottomContainer;
                if (bottomContainerToFill == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                bottomContainerToFill.addView(historyActivity.bottomAdView);
                String tapdownTag = historyActivity.configStore.getString("app_list_bottombanner_tapdown_tag");
                if (tapdownTag.equalsIgnoreCase("come")) {
                    AdRequest.Builder builder = AdFactory.createCollapsible(Bundles.ofString("collapsible", "bottom"));
                    adRequest = new AdRequest(builder);
                } else {
                    AdRequest.Builder builder = new AdRequest.Builder(21);
                    adRequest = new AdRequest(builder);
                }
                BaseAdView bottomAdViewToLoad = historyActivity.bottomAdView;
                Intrinsics.checkNotNull(bottomAdViewToLoad);
                bottomAdViewToLoad.loadAd(adRequest);
                return;
            }
            // Cases 2, 3 and default run the same reload; any exception from loadHistory is
            // printed and swallowed so the posting code does not crash.
            case 2: {
                Intrinsics.checkNotNullParameter(historyActivity, "this$0");
                try {
                    historyActivity.loadHistory();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 3: {
                Intrinsics.checkNotNullParameter(historyActivity, "this$0");
                try {
                    historyActivity.loadHistory();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            default: {
                Intrinsics.checkNotNullParameter(historyActivity, "this$0");
                try {
                    historyActivity.loadHistory();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }
}
