/*
 * Builds and loads an adaptive AdMob banner for ChatTranslator, as a Runnable whose mode picks the
 * top or bottom slot. Each run destroys the banner left by the previous run, creates a new AdView
 * in the matching field, and sizes it from the window width in dp. It then swaps the view into the
 * matching container and loads it. The request is collapsible or plain, depending on a string from
 * appConfig. The banner fields, containers and config all belong to the translator; the task holds
 * only the translator and the mode.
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

import welrario.turkish.german.ChatTranslator;
import welrario.turkish.german.R;

import com.applovin.impl.Bundles;

import kotlin.jvm.internal.Intrinsics;

public final class ChatBannerLoader implements Runnable {

    public final ChatTranslator translator;

    /**
     * Fixed at construction: 0 selects the top banner, and any other value selects the bottom
     * banner.
     */
    public final int mode;

    public ChatBannerLoader(ChatTranslator chatTranslator, int mode) {
        this.mode = mode;
        this.translator = chatTranslator;
    }

    // Mode 0 loads the top banner, any other mode the bottom banner.
    @Override
    public final void run() {
        ChatTranslator chatTranslator = this.translator;

        switch (this.mode) {
            case 0: {
                // Each run replaces topBannerAd with a new view. The earlier one is destroyed here
                // and leaves the screen through removeAllViews below.
                Intrinsics.checkNotNullParameter(chatTranslator, "this$0");
                if (chatTranslator.topBannerAd != null) {
                    chatTranslator.topBannerAd.destroy();
                }
                (chatTranslator.topBannerAd = new AdView(chatTranslator)).setAdUnitId(chatTranslator.getResources().getString(R.string.admob_banner_top_id));
                // Reads back the new view, which already carries the top ad unit id from string
                // resources.
                BaseAdView topBannerAd = chatTranslator.topBannerAd;
                Intrinsics.checkNotNull(topBannerAd);
                DisplayMetrics displayMetrics = chatTranslator.getResources().getDisplayMetrics();
                int width;
                // API 30 and later measure the current window bounds; earlier releases use the
                // display's pixel width from the resource metrics.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics = chatTranslator.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
                    width = currentWindowMetrics.getBounds().width();
                } else {
                    width = displayMetrics.widthPixels;
                }
                // Width in dp is pixels divided by density, truncated. For example, 1440 px at
                // density 3.5 gives 411.4, used as 411; the adaptive banner height is then picked
                // for that width in the current orientation.
                topBannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(chatTranslator, (int) (width / displayMetrics.density)));
                // adTopViewContainer must be initialised before this runs; if it is null, the
                // helper throws and nothing is attached or loaded.
                ViewGroup topContainer = chatTranslator.adTopViewContainer;
                if (topContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                    throw null;
                }
                topContainer.removeAllViews();
                ViewGroup container = chatTranslator.adTopViewContainer;
                if (container == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                    throw null;
                }
                container.addView(chatTranslator.topBannerAd);
                // Only the value "come", compared ignoring case, leads to a collapsible request;
                // every other value falls through to the plain request. A null result from
                // getString would fail on the comparison.
                String tag = chatTranslator.appConfig.getString("app_topbanner_tapdown_tag");
                if (tag.equalsIgnoreCase("come")) {
                    // The bundle sets collapsible=top so the collapsed banner anchors to the top
                    // edge, where this view sits.
                    AdRequest.Builder builder = AdFactory.createCollapsible(Bundles.ofString("collapsible", "top"));
                    AdRequest request = new AdRequest(builder);
                    BaseAdView adView = chatTranslator.topBannerAd;
                    Intrinsics.checkNotNull(adView);
                    adView.loadAd(request);
                    return;
                }
                // Plain request with no collapsible extras.
                AdRequest.Builder builder = new AdRequest.Builder(21);
                AdRequest request = new AdRequest(builder);
                BaseAdView adView = chatTranslator.topBannerAd;
                Intrinsics.checkNotNull(adView);
                adView.loadAd(request);
                return;
            }
            // Mirrors the top branch for bottomBannerAd, the regular banner unit id,
            // adContainerView and the bottom flag key.
            default: {
                Intrinsics.checkNotNullParameter(chatTranslator, "this$0");
                // The null check skips destroy on the first run, when no bottom banner exists yet;
                // later runs release the old one before the field is overwritten.
                if (chatTranslator.bottomBannerAd != null) {
                    chatTranslator.bottomBannerAd.destroy();
                }
                (chatTranslator.bottomBannerAd = new AdView(chatTranslator)).setAdUnitId(chatTranslator.getResources().getString(R.string.admob_banner_id));
                BaseAdView bottomBannerAd = chatTranslator.bottomBannerAd;
                Intrinsics.checkNotNull(bottomBannerAd);
                DisplayMetrics displayMetrics = chatTranslator.getResources().getDisplayMetrics();
                int width;
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics = chatTranslator.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
                    width = currentWindowMetrics.getBounds().width();
                } else {
                    width = displayMetrics.widthPixels;
                }
                // The same pixel-to-dp width as the top branch, so both banners are sized for the
                // same window width.
                bottomBannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(chatTranslator, (int) (width / displayMetrics.density)));
                ViewGroup bottomContainer = chatTranslator.adContainerView;
                if (bottomContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                // Emptying the container ensures it ends this run holding only the banner just
                // created.
                bottomContainer.removeAllViews();
                ViewGroup container = chatTranslator.adContainerView;
                if (container == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                container.addView(chatTranslator.bottomBannerAd);
                // The bottom flag is read separately, so the two banners can differ in whether
                // they collapse.
                String tag = chatTranslator.appConfig.getString("app_bottombanner_tapdown_tag");
                if (tag.equalsIgnoreCase("come")) {
                    // collapsible=bottom ties the collapsed state to the bottom edge, matching
                    // this container.
                    AdRequest.Builder builder = AdFactory.createCollapsible(Bundles.ofString("collapsible", "bottom"));
                    AdRequest request = new AdRequest(builder);
                    BaseAdView adView = chatTranslator.bottomBannerAd;
                    Intrinsics.checkNotNull(adView);
                    adView.loadAd(request);
                    return;
                }
                AdRequest.Builder builder = new AdRequest.Builder(21);
                AdRequest request = new AdRequest(builder);
                BaseAdView adView = chatTranslator.bottomBannerAd;
                Intrinsics.checkNotNull(adView);
                adView.loadAd(request);
                return;
            }
        }
    }
}
