/*
 * Builds and loads an adaptive AdMob banner for TranslateActivity as a Runnable, with the mode
 * choosing the top or the bottom slot. Each run creates a new AdView and stores it in the
 * activity's topAdView or bottomAdView field. The banner is sized from the current window width in
 * dp, swapped into the matching container, and then loaded. The request type depends on a string
 * read from the activity's appConfig. All the views and containers it touches live on the
 * activity; the task itself holds only the activity and the mode.
 */
package app.ads;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowMetrics;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdView;

import welrario.turkish.german.R;
import welrario.turkish.german.TranslateActivity;

import com.applovin.impl.Bundles;

import kotlin.jvm.internal.Intrinsics;

public final class BannerShowTask implements Runnable {

    public final TranslateActivity activity;

    /**
     * Chosen at construction and never changed: 0 runs the top-banner branch, and every other
     * value runs the bottom one.
     */
    public final int mode;

    public BannerShowTask(TranslateActivity translateActivity, int mode) {
        this.mode = mode;
        this.activity = translateActivity;
    }

    // Mode 0 loads the top banner, any other mode the bottom banner.
    @Override
    public final void run() {
        TranslateActivity translateActivity = this.activity;

        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(translateActivity, "this$0");
                (translateActivity.topAdView = new AdView(translateActivity)).setAdUnitId(translateActivity.getResources().getString(R.string.admob_banner_top_id));
                // Reads back the field that now holds the view just created and given the top ad
                // unit id from string resources.
                BaseAdView topAdView = translateActivity.topAdView;
                Intrinsics.checkNotNull(topAdView);
                DisplayMetrics displayMetrics = translateActivity.getResources().getDisplayMetrics();
                int width;
                // On API 30 and later the width comes from the current window bounds, which follow
                // the activity's own window. Older releases fall back to the display's pixel
                // width.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics = translateActivity.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
                    width = currentWindowMetrics.getBounds().width();
                } else {
                    width = displayMetrics.widthPixels;
                }
                // Pixels become dp by dividing by density and truncating to int. For example, a
                // 1080 px window at density 2.75 gives 392.7, stored as 392; the adaptive height
                // is then chosen for that width in the current orientation.
                topAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(translateActivity, (int) (width / displayMetrics.density)));
                // topAdContainer must already be set when the task runs; if it is null, the helper
                // throws and the banner is never attached or loaded.
                ViewGroup topContainer = translateActivity.topAdContainer;
                if (topContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                    throw null;
                }
                // Emptying the container first means repeated runs replace the previous banner
                // rather than stacking one view per run.
                topContainer.removeAllViews();
                ViewGroup container = translateActivity.topAdContainer;
                if (container == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                    throw null;
                }
                container.addView(translateActivity.topAdView);
                // The flag picks the request kind. The value "come", in any letter case, asks for
                // a collapsible banner; any other value gives a plain request. getString must not
                // return null here, since equalsIgnoreCase is called on its result.
                String tag = translateActivity.appConfig.getString("app_topbanner_tapdown_tag");
                if (tag.equalsIgnoreCase("come")) {
                    // The extras bundle carries collapsible=top, so the collapsed state opens from
                    // the same edge as the top container.
                    AdRequest.Builder builder = AdFactory.createCollapsible(Bundles.ofString("collapsible", "top"));
                    AdRequest request = new AdRequest(builder);
                    BaseAdView adView = translateActivity.topAdView;
                    Intrinsics.checkNotNull(adView);
                    adView.loadAd(request);
                    return;
                }
                // Plain request without the collapsible extras, used for every flag value other
                // than "come".
                AdRequest.Builder builder = new AdRequest.Builder(21);
                AdRequest request = new AdRequest(builder);
                BaseAdView adView = translateActivity.topAdView;
                Intrinsics.checkNotNull(adView);
                adView.loadAd(request);
                return;
            }

            // Mirrors the top branch, but uses bottomAdView, the regular banner unit id,
            // bottomAdContainer and the bottom flag key.
            default: {
                Intrinsics.checkNotNullParameter(translateActivity, "this$0");
                (translateActivity.bottomAdView = new AdView(translateActivity)).setAdUnitId(translateActivity.getResources().getString(R.string.admob_banner_id));
                BaseAdView bottomAdView = translateActivity.bottomAdView;
                Intrinsics.checkNotNull(bottomAdView);
                DisplayMetrics displayMetrics = translateActivity.getResources().getDisplayMetrics();
                int width;
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics = translateActivity.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
                    width = currentWindowMetrics.getBounds().width();
                } else {
                    width = displayMetrics.widthPixels;
                }
                // The same width-to-dp conversion as the top branch, so both banners get the same
                // adaptive width.
                bottomAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(translateActivity, (int) (width / displayMetrics.density)));

                ViewGroup bottomContainer = translateActivity.bottomAdContainer;
                if (bottomContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                // Clears the bottom container so only the view just created stays in it after this
                // run.
                bottomContainer.removeAllViews();
                ViewGroup container = translateActivity.bottomAdContainer;
                if (container == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                container.addView(translateActivity.bottomAdView);
                // The bottom banner has its own flag key, so it can be collapsible independently
                // of the top one.
                String tag = translateActivity.appConfig.getString("app_bottombanner_tapdown_tag");
                if (tag.equalsIgnoreCase("come")) {
                    // collapsible=bottom anchors the collapsed banner to the bottom edge, matching
                    // this container.
                    AdRequest.Builder builder = AdFactory.createCollapsible(Bundles.ofString("collapsible", "bottom"));
                    AdRequest request = new AdRequest(builder);
                    BaseAdView adView = translateActivity.bottomAdView;
                    Intrinsics.checkNotNull(adView);
                    adView.loadAd(request);
                    return;
                }
                AdRequest.Builder builder = new AdRequest.Builder(21);
                AdRequest request = new AdRequest(builder);
                BaseAdView adView = translateActivity.bottomAdView;
                Intrinsics.checkNotNull(adView);
                adView.loadAd(request);
                return;
            }
        }
    }
}
