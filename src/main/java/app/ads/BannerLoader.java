/*
 * Creates, sizes and loads one adaptive anchored banner into an ad container of the
 * OfflineChatTranslator activity, either the top one or the bottom one depending on variant. Both
 * branches follow the same steps: create an AdView with a unit id from resources, compute the
 * window width in dp, empty the container and add the view, then build a plain or collapsible
 * request from a remote config string and load it. The activity's container field must be set
 * before run() is called, otherwise an uninitialized-property exception is thrown.
 */
package app.ads;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowMetrics;

import welrario.turkish.german.OfflineChatTranslator;
import welrario.turkish.german.R;

import com.applovin.impl.Bundles;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdSize;

public final class BannerLoader implements Runnable {
    public final int variant;
    public final OfflineChatTranslator translator;

    public BannerLoader(OfflineChatTranslator translator, int variant) {
        this.variant = variant;
        this.translator = translator;
    }

    // Variant 0 loads the top banner, any other value the bottom banner
    @Override
    public final void run() {
        OfflineChatTranslator translator = this.translator;

        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(translator, "this$0");
                (translator.topAdView = new AdView(translator)).setAdUnitId(translator.getResources().getString(R.string.new_g2));
                BaseAdView topAd = translator.topAdView;

                Intrinsics.checkNotNull(topAd);
                DisplayMetrics displayMetrics = translator.getResources().getDisplayMetrics();
                int width;

                // Below API 30 the width comes from display metrics; from API 30 on, the current
                // window bounds are used, which follow the app window rather than the whole
                // display.
                if (Build.VERSION.SDK_INT < 30) {
                    width = displayMetrics.widthPixels;
                } else {
                    WindowMetrics metrics = translator.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(metrics, "getCurrentWindowMetrics(...)");
                    width = metrics.getBounds().width();
                }

                // Adaptive sizes take a width in dp, so pixels are divided by density and
                // truncated; for example 1080 px at density 2.75 gives 392.7, passed as 392.
                topAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(translator, (int) (width / displayMetrics.density)));
                ViewGroup topContainer = translator.adTopViewContainer;

                if (topContainer == null) {
                    // Kotlin's helper always throws here, so the following throw null is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                    throw null;
                } else {
                    // Clearing first keeps a repeated run from stacking a second banner into the
                    // same container.
                    topContainer.removeAllViews();
                    ViewGroup topContainerToFill = translator.adTopViewContainer;

                    if (topContainerToFill == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                        throw null;
                    } else {
                        topContainerToFill.addView(translator.topAdView);
                        Object request;
                        // Only when the remote config value equals "come", ignoring case, is the
                        // request built through AdFactory.createCollapsible with a collapsible=top
                        // extra; any other value gives a plain request.
                        if (translator.remoteConfig.getString("app_topbanner_tapdown_tag").equalsIgnoreCase("come")) {
                            AdRequest.Builder builder = AdFactory.createCollapsible(Bundles.ofString("collapsible", "top"));
                            request = new AdRequest(builder);
                        } else {
                            AdRequest.Builder builder = new AdRequest.Builder(21);
                            request = new AdRequest(builder);
                        }

                        BaseAdView topAdToLoad = translator.topAdView;
                        Intrinsics.checkNotNull(topAdToLoad);
                        topAdToLoad.loadAd((AdRequest) request);
                        // Returning here keeps the top branch from continuing into the
                        // bottom-banner code below.
                        return;
                    }
                }
            // Same steps as the top branch, but with the bottom unit id, adContainerView, and the
            // app_bottombanner_tapdown_tag key with collapsible=bottom.
            default:
                Intrinsics.checkNotNullParameter(translator, "this$0");
                (translator.bottomAdView = new AdView(translator)).setAdUnitId(translator.getResources().getString(R.string.new_g3));
                BaseAdView bottomAd = translator.bottomAdView;

                Intrinsics.checkNotNull(bottomAd);
                DisplayMetrics bottomDisplayMetrics = translator.getResources().getDisplayMetrics();
                int bottomWidth;

                if (Build.VERSION.SDK_INT < 30) {
                    bottomWidth = bottomDisplayMetrics.widthPixels;
                } else {
                    WindowMetrics bottomMetrics = translator.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(bottomMetrics, "getCurrentWindowMetrics(...)");
                    bottomWidth = bottomMetrics.getBounds().width();
                }

                // Same px-to-dp conversion as above: width divided by density, then cast to int.
                bottomAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(translator, (int) (bottomWidth / bottomDisplayMetrics.density)));
                ViewGroup adContainerView = translator.adContainerView;

                if (adContainerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                } else {
                    adContainerView.removeAllViews();
                    ViewGroup adContainer = translator.adContainerView;

                    if (adContainer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                        throw null;
                    } else {
                        adContainer.addView(translator.bottomAdView);
                        Object bottomRequest;

                        // The bottom banner's request type is chosen from its own config key,
                        // independently of the top banner.
                        if (translator.remoteConfig.getString("app_bottombanner_tapdown_tag").equalsIgnoreCase("come")) {
                            AdRequest.Builder builder = AdFactory.createCollapsible(Bundles.ofString("collapsible", "bottom"));
                            bottomRequest = new AdRequest(builder);
                        } else {
                            AdRequest.Builder builder = new AdRequest.Builder(21);
                            bottomRequest = new AdRequest(builder);
                        }

                        BaseAdView bottomAdToLoad = translator.bottomAdView;
                        Intrinsics.checkNotNull(bottomAdToLoad);
                        bottomAdToLoad.loadAd((AdRequest) bottomRequest);
                        break;
                    }
                }
        }
    }
}
