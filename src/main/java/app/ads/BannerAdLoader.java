/*
 * Builds and loads one adaptive banner for the main activity each time it runs: caseIndex 0
 * handles the top banner and any other value handles the bottom one. Each run destroys the banner
 * already held in the activity's field and stores a new AdView there, using the unit id from
 * resources. It sizes the view to the window width in dp, swaps it into the matching container and
 * loads a request. A remote config value chooses between a collapsible request and a plain one.
 * Both containers must be set before run, or Kotlin's uninitialized-property exception is thrown.
 */
package app.ads;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowMetrics;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import welrario.turkish.german.MainActivity;
import welrario.turkish.german.R;

import kotlin.jvm.internal.Intrinsics;

import com.applovin.impl.Bundles;

/**
 * Creates the top or bottom banner of the main activity and loads it.
 */
public final class BannerAdLoader implements Runnable {
	/**
	 * 0 builds the top banner in topBannerAd and adTopViewContainer; any other value builds the
	 * bottom banner in bottomBannerAd and adContainerView.
	 */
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

		switch (this.caseIndex) {
			case 0: {
				Intrinsics.checkNotNullParameter(mainActivity, "this$0");

				AdView adView;

				// The new view replaces any banner held earlier in topBannerAd, which is destroyed.
				if (mainActivity.topBannerAd != null) {
					mainActivity.topBannerAd.destroy();
				}
				// The new view is stored in the activity field first, and the steps below read it
				// back from that field rather than from adView.
				mainActivity.topBannerAd = adView = new AdView(mainActivity);
				adView.setAdUnitId(mainActivity.getResources().getString(R.string.banner_top_unit_id));

				BaseAdView topBanner = mainActivity.topBannerAd;
				Intrinsics.checkNotNull(topBanner);

				DisplayMetrics outMetrics = mainActivity.getResources().getDisplayMetrics();
				int adWidthPixels;

				// On API 30 and above the width comes from the current window bounds; older
				// releases use the display metrics' widthPixels.
				if (Build.VERSION.SDK_INT >= 30) {
					WindowMetrics windowMetrics = mainActivity.getWindowManager().getCurrentWindowMetrics();
					Intrinsics.checkNotNullExpressionValue(windowMetrics, "getCurrentWindowMetrics(...)");

					adWidthPixels = windowMetrics.getBounds().width();
				} else {
					adWidthPixels = outMetrics.widthPixels;
				}

				float density = outMetrics.density;
				// The adaptive size takes a width in dp: pixels divided by density, then truncated
				// by the int cast. For example, 1080 px at density 2.75 gives 392.7, which is
				// passed as 392.
				topBanner.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mainActivity, (int) (adWidthPixels / density)));

				container = mainActivity.adTopViewContainer;
				if (container == null) {
					Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
					throw null;
				}
				// Clearing first leaves the new banner as the container's only child, even when an
				// earlier banner view was still attached.
				container.removeAllViews();

				container = mainActivity.adTopViewContainer;
				if (container == null) {
					Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
					throw null;
				}
				container.addView(mainActivity.topBannerAd);

				AdRequest request;
				// The remote config value matches "come" in any letter case. In that case the
				// builder comes from AdFactory.createCollapsible with the "collapsible" extra set
				// to "top"; otherwise a plain AdRequest.Builder is used.
				if (mainActivity.remoteConfig.getString("app_topbanner_tapdown_tag").equalsIgnoreCase("come")) {
					AdRequest.Builder requestConfig = AdFactory.createCollapsible(Bundles.ofString("collapsible", "top"));
					request = new AdRequest(requestConfig);
				} else {
					AdRequest.Builder requestConfig = new AdRequest.Builder(21);
					request = new AdRequest(requestConfig);
				}

				topBanner = mainActivity.topBannerAd;
				Intrinsics.checkNotNull(topBanner);

				// Loading comes last, after the unit id, size and container have been set on the
				// view.
				topBanner.loadAd(request);
				break;
			}

			default: {
				Intrinsics.checkNotNullParameter(mainActivity, "this$0");

				AdView adView;

				if (mainActivity.bottomBannerAd != null) {
					mainActivity.bottomBannerAd.destroy();
				}
				mainActivity.bottomBannerAd = adView = new AdView(mainActivity);
				adView.setAdUnitId(mainActivity.getResources().getString(R.string.banner_bottom_unit_id));

				BaseAdView bottomBanner = mainActivity.bottomBannerAd;
				Intrinsics.checkNotNull(bottomBanner);

				DisplayMetrics outMetrics = mainActivity.getResources().getDisplayMetrics();
				int adWidthPixels;

				if (Build.VERSION.SDK_INT >= 30) {
					WindowMetrics windowMetrics = mainActivity.getWindowManager().getCurrentWindowMetrics();
					Intrinsics.checkNotNullExpressionValue(windowMetrics, "getCurrentWindowMetrics(...)");

					adWidthPixels = windowMetrics.getBounds().width();
				} else {
					adWidthPixels = outMetrics.widthPixels;
				}

				float density = outMetrics.density;
				bottomBanner.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mainActivity, (int) (adWidthPixels / density)));

				container = mainActivity.adContainerView;
				if (container == null) {
					Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
					throw null;
				}
				container.removeAllViews();

				container = mainActivity.adContainerView;
				if (container == null) {
					Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
					throw null;
				}
				container.addView(mainActivity.bottomBannerAd);

				AdRequest request;
				// Makes the same choice as for the top banner, read from the bottom banner's own
				// config key, with the collapsible extra set to "bottom".
				if (mainActivity.remoteConfig.getString("app_bottombanner_tapdown_tag").equalsIgnoreCase("come")) {
					AdRequest.Builder requestConfig = AdFactory.createCollapsible(Bundles.ofString("collapsible", "bottom"));
					request = new AdRequest(requestConfig);
				} else {
					AdRequest.Builder requestConfig = new AdRequest.Builder(21);
					request = new AdRequest(requestConfig);
				}

				bottomBanner = mainActivity.bottomBannerAd;
				Intrinsics.checkNotNull(bottomBanner);

				bottomBanner.loadAd(request);
			}
		}
	}
}
