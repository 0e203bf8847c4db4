/*
 * Builds and loads an adaptive AdMob banner for VoiceTranslator, as a Runnable whose mode picks
 * the top or bottom slot. Each run destroys the banner from the previous run, puts a new AdView in
 * the matching field, and sizes it from the window width in dp. It then swaps the view into the
 * matching container and loads it. The request is collapsible or plain, depending on a string from
 * appConfig. The translator owns all the banner fields, containers and config; the task keeps only
 * the translator and the mode.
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
import welrario.turkish.german.VoiceTranslator;

import com.applovin.impl.Bundles;

import kotlin.jvm.internal.Intrinsics;

public final class TopBannerTask implements Runnable {
    public final VoiceTranslator translator;

    /**
     * Fixed at construction: 0 runs the top-banner branch, and every other value the bottom one.
     */
    public final int mode;

    public TopBannerTask(VoiceTranslator voiceTranslator, int mode) {
        this.mode = mode;
        this.translator = voiceTranslator;
    }

    // Mode 0 loads the top banner, any other mode the bottom banner.
    @Override
    public final void run() {
        VoiceTranslator voiceTranslator = this.translator;

        switch (this.mode) {
            case 0: {
                // Each run overwrites topAdView with a new view. The old banner is destroyed here
                // and removeAllViews below detaches it.
                Intrinsics.checkNotNullParameter(voiceTranslator, "this$0");
                if (voiceTranslator.topAdView != null) {
                    voiceTranslator.topAdView.destroy();
                }
                (voiceTranslator.topAdView = new AdView(voiceTranslator)).setAdUnitId(voiceTranslator.getResources().getString(R.string.admob_banner_top_id));
                // Reads back the view just created and given the top ad unit id from string
                // resources.
                BaseAdView topAdView = voiceTranslator.topAdView;
                Intrinsics.checkNotNull(topAdView);
                DisplayMetrics displayMetrics = voiceTranslator.getResources().getDisplayMetrics();
                int width;
                // API 30 and later take the width from the current window bounds; earlier releases
                // use the display metrics' pixel width.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics = voiceTranslator.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
                    width = currentWindowMetrics.getBounds().width();
                } else {
                    width = displayMetrics.widthPixels;
                }
                // Pixels are divided by density and truncated to dp; a 720 px window at density
                // 2.0 gives exactly 360. The adaptive height is then chosen for that width in the
                // current orientation.
                topAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(voiceTranslator, (int) (width / displayMetrics.density)));
                // topAdContainer must be set when this runs; if it is null, the helper throws and
                // the banner is never attached or loaded.
                ViewGroup topContainer = voiceTranslator.topAdContainer;
                if (topContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                    throw null;
                }
                topContainer.removeAllViews();
                ViewGroup container = voiceTranslator.topAdContainer;
                if (container == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                    throw null;
                }
                container.addView(voiceTranslator.topAdView);
                // Only the value "come", compared ignoring case, gives a collapsible request; any
                // other value gives the plain one. A null value from getString would fail on the
                // comparison.
                String tag = voiceTranslator.appConfig.getString("app_topbanner_tapdown_tag");
                if (tag.equalsIgnoreCase("come")) {
                    // The bundle sets collapsible=top so the collapsed banner anchors to the top
                    // edge, where its container is.
                    AdRequest.Builder builder = AdFactory.createCollapsible(Bundles.ofString("collapsible", "top"));
                    AdRequest request = new AdRequest(builder);
                    BaseAdView adView = voiceTranslator.topAdView;
                    Intrinsics.checkNotNull(adView);
                    adView.loadAd(request);
                    return;
                }
                // Plain request without the collapsible extras.
                AdRequest.Builder builder = new AdRequest.Builder(21);
                AdRequest request = new AdRequest(builder);
                BaseAdView adView = voiceTranslator.topAdView;
                Intrinsics.checkNotNull(adView);
                adView.loadAd(request);
                return;
            }
            // Mirrors the top branch with bottomAdView, the regular banner unit id,
            // bottomAdContainer and the bottom flag key.
            default: {
                Intrinsics.checkNotNullParameter(voiceTranslator, "this$0");
                // Skipped on the first run, when no bottom banner exists; afterwards the previous
                // banner is destroyed before the field is overwritten.
                if (voiceTranslator.bottomAdView != null) {
                    voiceTranslator.bottomAdView.destroy();
                }
                (voiceTranslator.bottomAdView = new AdView(voiceTranslator)).setAdUnitId(voiceTranslator.getResources().getString(R.string.admob_banner_id));
                BaseAdView bottomAdView = voiceTranslator.bottomAdView;
                Intrinsics.checkNotNull(bottomAdView);
                DisplayMetrics displayMetrics = voiceTranslator.getResources().getDisplayMetrics();
                int width;
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics = voiceTranslator.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
                    width = currentWindowMetrics.getBounds().width();
                } else {
                    width = displayMetrics.widthPixels;
                }
                // The same pixel-to-dp width as the top branch, so both banners match the window
                // width.
                bottomAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(voiceTranslator, (int) (width / displayMetrics.density)));
                ViewGroup bottomContainer = voiceTranslator.bottomAdContainer;
                if (bottomContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                // Removes the previous bottom banner from its container so only the new view
                // remains after this run.
                bottomContainer.removeAllViews();
                ViewGroup container = voiceTranslator.bottomAdContainer;
                if (container == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                container.addView(voiceTranslator.bottomAdView);
                // The bottom banner has its own flag, so it can be collapsible while the top one
                // is not, or the reverse.
                String tag = voiceTranslator.appConfig.getString("app_bottombanner_tapdown_tag");
                if (tag.equalsIgnoreCase("come")) {
                    // collapsible=bottom ties the collapsed state to the bottom edge, matching
                    // this container.
                    AdRequest.Builder builder = AdFactory.createCollapsible(Bundles.ofString("collapsible", "bottom"));
                    AdRequest request = new AdRequest(builder);
                    BaseAdView adView = voiceTranslator.bottomAdView;
                    Intrinsics.checkNotNull(adView);
                    adView.loadAd(request);
                    return;
                }
                AdRequest.Builder builder = new AdRequest.Builder(21);
                AdRequest request = new AdRequest(builder);
                BaseAdView adView = voiceTranslator.bottomAdView;
                Intrinsics.checkNotNull(adView);
                adView.loadAd(request);
                return;
            }
        }
    }
}
