package app.ads;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowMetrics;

import bannerads.AdViewLifecycle;
import bannerads.BannerAdView;
import bannerads.BannerRequest;
import bannerads.BannerSize;

import welrario.turkish.german.MainActivity;

import checks.RuntimeChecks;

import com.applovin.impl.B3_2;

import requests.RequestBuilder;

/**
 * Creates the top or bottom banner of the main activity and loads it.
 */
public final class BannerAdLoader implements Runnable {
	public final int caseIndex;
	public final MainActivity activity;

	public BannerAdLoader(MainActivity activity, int caseIndex) {
		this.caseIndex = caseIndex;
		this.activity = activity;
	}

	@Override
	public final void run() {
		ViewGroup container;

		MainActivity mainActivity = this.activity;

		// 0 builds the top banner into adTopViewContainer; any other value builds the bottom
		// banner into adContainerView.
		switch (this.caseIndex) {
			case 0: {
				RuntimeChecks.checkParameter(mainActivity, "this$0");

				BannerAdView adView;

				// The new view replaces any banner held earlier in topBannerAd.
				mainActivity.topBannerAd = adView = new BannerAdView(mainActivity);
				adView.setAdUnitId(mainActivity.getResources().getString(2131951650));

				AdViewLifecycle adViewLifecycle = mainActivity.topBannerAd;
				RuntimeChecks.checkNotNull(adViewLifecycle);

				DisplayMetrics outMetrics = mainActivity.getResources().getDisplayMetrics();
				int adWidthPixels;

				// From API 30 the width comes from the current window bounds; older versions use
				// the display width.
				if (Build.VERSION.SDK_INT >= 30) {
					WindowMetrics windowMetrics = mainActivity.getWindowManager().getCurrentWindowMetrics();
					RuntimeChecks.checkExpressionValue(windowMetrics, "getCurrentWindowMetrics(...)");

					adWidthPixels = windowMetrics.getBounds().width();
				} else {
					adWidthPixels = outMetrics.widthPixels;
				}

				float density = outMetrics.density;
				// The size takes a width in dp. 1080 px at density 2.75 gives (int) 392.7 = 392.
				adViewLifecycle.setAdSize(BannerSize.forWidth(mainActivity, (int) (adWidthPixels / density)));

				container = mainActivity.adTopViewContainer;
				if (container == null) {
					RuntimeChecks.throwUninitialized("adTopViewContainer");
					throw null;
				}
				// Earlier views are removed, so the container holds just this banner.
				container.removeAllViews();

				container = mainActivity.adTopViewContainer;
				if (container == null) {
					RuntimeChecks.throwUninitialized("adTopViewContainer");
					throw null;
				}
				container.addView(mainActivity.topBannerAd);

				BannerRequest request;
				// Only the remote value "come", in any letter case, adds the collapsible "top"
				// extra. Any other value builds a plain request.
				if (mainActivity.remoteConfig.e("app_topbanner_tapdown_tag").equalsIgnoreCase("come")) {
					RequestBuilder requestConfig = AdRequestFactory.fromExtras(B3_2.j("collapsible", "top"));
					request = new BannerRequest(requestConfig);
				} else {
					RequestBuilder requestConfig = new RequestBuilder(21);
					request = new BannerRequest(requestConfig);
				}

				adViewLifecycle = mainActivity.topBannerAd;
				RuntimeChecks.checkNotNull(adViewLifecycle);

				// Loading starts only after the view has its size and sits in the container.
				adViewLifecycle.loadAd(request);
				break;
			}

			default: {
				RuntimeChecks.checkParameter(mainActivity, "this$0");

				BannerAdView adView;

				mainActivity.bottomBannerAd = adView = new BannerAdView(mainActivity);
				adView.setAdUnitId(mainActivity.getResources().getString(2131951647));

				AdViewLifecycle adViewLifecycle = mainActivity.bottomBannerAd;
				RuntimeChecks.checkNotNull(adViewLifecycle);

				DisplayMetrics outMetrics = mainActivity.getResources().getDisplayMetrics();
				int adWidthPixels;

				if (Build.VERSION.SDK_INT >= 30) {
					WindowMetrics windowMetrics = mainActivity.getWindowManager().getCurrentWindowMetrics();
					RuntimeChecks.checkExpressionValue(windowMetrics, "getCurrentWindowMetrics(...)");

					adWidthPixels = windowMetrics.getBounds().width();
				} else {
					adWidthPixels = outMetrics.widthPixels;
				}

				float density = outMetrics.density;
				// Same width rule as the top banner: 1080 px at density 2.75 gives 392 dp.
				adViewLifecycle.setAdSize(BannerSize.forWidth(mainActivity, (int) (adWidthPixels / density)));

				container = mainActivity.adContainerView;
				if (container == null) {
					RuntimeChecks.throwUninitialized("adContainerView");
					throw null;
				}
				container.removeAllViews();

				container = mainActivity.adContainerView;
				if (container == null) {
					RuntimeChecks.throwUninitialized("adContainerView");
					throw null;
				}
				container.addView(mainActivity.bottomBannerAd);

				BannerRequest request;
				// Only "come", in any letter case, adds the collapsible "bottom" extra.
				if (mainActivity.remoteConfig.e("app_bottombanner_tapdown_tag").equalsIgnoreCase("come")) {
					RequestBuilder requestConfig = AdRequestFactory.fromExtras(B3_2.j("collapsible", "bottom"));
					request = new BannerRequest(requestConfig);
				} else {
					RequestBuilder requestConfig = new RequestBuilder(21);
					request = new BannerRequest(requestConfig);
				}

				adViewLifecycle = mainActivity.bottomBannerAd;
				RuntimeChecks.checkNotNull(adViewLifecycle);

				adViewLifecycle.loadAd(request);
			}
		}
	}
}
