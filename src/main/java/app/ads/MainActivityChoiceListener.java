package app.ads;

import admanagers.InterstitialAdManager;

import android.app.ActivityOptions;
import android.content.DialogInterface;
import android.view.View;

import appsupport.AppDelegate;

import welrario.turkish.german.MainActivity;

import checks.RuntimeChecks;

import locale.LocaleTagList;

/**
 * Handles the dialog choices of the main activity: showing the ads again,
 * leaving the app, or switching the app language and restarting the activity.
 */
public final class MainActivityChoiceListener implements DialogInterface.OnClickListener {
	public final int choice;
	public final MainActivity activity;

	public MainActivityChoiceListener(MainActivity mainActivity, int choice) {
		this.choice = choice;
		this.activity = mainActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int i) {
		MainActivity mainActivity = this.activity;

		// choice 0 shows the ad containers again and 1 leaves the app. 2 and 3 switch to "tr" and
		// "de", and any other value to "en".
		switch (this.choice) {
			case 0: {
				RuntimeChecks.checkParameter(mainActivity, "this$0");
				RuntimeChecks.checkParameter(dialog, "dialog");

				View view = mainActivity.adContainerView;
				if (view == null) {
					RuntimeChecks.throwUninitialized("adContainerView");
					// If throwUninitialized returns, throw null still leaves the branch with a
					// NullPointerException.
					throw null;
				}

				// 0 is View.VISIBLE.
				view.setVisibility(0);

				view = mainActivity.adTopViewContainer;
				if (view == null) {
					RuntimeChecks.throwUninitialized("adTopViewContainer");
					throw null;
				}

				view.setVisibility(0);
				dialog.cancel();
				break;
			}

			case 1: {
				RuntimeChecks.checkParameter(mainActivity, "this$0");
				RuntimeChecks.checkParameter(dialog, "dialog");

				dialog.cancel();
				// moveTaskToBack(true) moves the whole task back even when this activity is not
				// its root.
				mainActivity.moveTaskToBack(true);
				mainActivity.finish();
				break;
			}

			case 2: {
				RuntimeChecks.checkParameter(mainActivity, "this$0");

				LocaleTagList locales = LocaleTagList.forLanguageTags("tr");
				RuntimeChecks.checkExpressionValue(locales, "forLanguageTags(...)");
				AppDelegate.setApplicationLocales(locales);

				// The activity finishes and restarts with its own intent, so the new locale
				// applies to a fresh instance. Animations 0, 0 mean no transition is shown.
				mainActivity.finish();
				ActivityOptions ops = ActivityOptions.makeCustomAnimation(mainActivity, 0, 0);
				mainActivity.startActivity(mainActivity.getIntent(), ops.toBundle());

				// The interstitial is shown from the finishing instance, after the restart has
				// been requested.
				InterstitialAdManager interstitialAdManager = mainActivity.interstitialAdManager;
				if (interstitialAdManager == null) {
					RuntimeChecks.throwUninitialized("interstitialAdManager");
					throw null;
				}
				interstitialAdManager.showAd();

				break;
			}

			case 3: {
				RuntimeChecks.checkParameter(mainActivity, "this$0");

				LocaleTagList locales = LocaleTagList.forLanguageTags("de");
				RuntimeChecks.checkExpressionValue(locales, "forLanguageTags(...)");
				AppDelegate.setApplicationLocales(locales);

				mainActivity.finish();
				ActivityOptions ops = ActivityOptions.makeCustomAnimation(mainActivity, 0, 0);
				mainActivity.startActivity(mainActivity.getIntent(), ops.toBundle());

				InterstitialAdManager interstitialAdManager = mainActivity.interstitialAdManager;
				if (interstitialAdManager == null) {
					RuntimeChecks.throwUninitialized("interstitialAdManager");
					throw null;
				}
				interstitialAdManager.showAd();

				break;
			}

			default: {
				RuntimeChecks.checkParameter(mainActivity, "this$0");

				LocaleTagList locales = LocaleTagList.forLanguageTags("en");
				RuntimeChecks.checkExpressionValue(locales, "forLanguageTags(...)");
				AppDelegate.setApplicationLocales(locales);

				mainActivity.finish();
				ActivityOptions ops = ActivityOptions.makeCustomAnimation(mainActivity, 0, 0);
				mainActivity.startActivity(mainActivity.getIntent(), ops.toBundle());

				InterstitialAdManager interstitialAdManager = mainActivity.interstitialAdManager;
				if (interstitialAdManager == null) {
					RuntimeChecks.throwUninitialized("interstitialAdManager");
					throw null;
				}
				interstitialAdManager.showAd();
			}
		}
	}
}
