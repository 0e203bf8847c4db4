/*
 * Dialog click handler whose action is fixed by the choice given at construction; the clicked
 * button index is not read. Choice 0 shows both ad containers again and cancels the dialog. Choice
 * 1 cancels the dialog, moves the task back and finishes the activity. Choices 2 and 3 and any
 * other value set the app locale to "tr", "de" or "en", restart the activity with its own intent
 * and then show an interstitial. The activity's ad containers and interstitial manager must be
 * initialized, or Kotlin's uninitialized-property exception is thrown.
 */
package app.ads;

import interstitial.InterstitialAdManager;

import android.app.ActivityOptions;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import welrario.turkish.german.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.LocaleListCompat;

/**
 * Handles the dialog choices of the main activity: showing the ads again,
 * leaving the app, or switching the app language and restarting the activity.
 */
public final class MainActivityChoiceListener implements DialogInterface.OnClickListener {
	/**
	 * 0 restores the ads, 1 exits, 2 selects "tr", 3 selects "de", and every other value selects
	 * "en".
	 */
	public final int choice;
	public final MainActivity activity;

	public MainActivityChoiceListener(MainActivity mainActivity, int choice) {
		this.choice = choice;
		this.activity = mainActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		MainActivity mainActivity = this.activity;

		switch (this.choice) {
			case 0: {
				Intrinsics.checkNotNullParameter(mainActivity, "this$0");
				Intrinsics.checkNotNullParameter(dialog, "dialog");

				View view = mainActivity.adContainerView;
				if (view == null) {
					Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
					throw null;
				}

				view.setVisibility(View.VISIBLE);

				view = mainActivity.adTopViewContainer;
				if (view == null) {
					Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
					throw null;
				}

				view.setVisibility(View.VISIBLE);
				dialog.cancel();
				break;
			}

			case 1: {
				Intrinsics.checkNotNullParameter(mainActivity, "this$0");
				Intrinsics.checkNotNullParameter(dialog, "dialog");

				dialog.cancel();
				// moveTaskToBack(true) sends the task to the back even if this activity is not its
				// root, and finish then ends the activity.
				mainActivity.moveTaskToBack(true);
				mainActivity.finish();
				break;
			}

			case 2: {
				Intrinsics.checkNotNullParameter(mainActivity, "this$0");

				LocaleListCompat locales = LocaleListCompat.forLanguageTags("tr");
				Intrinsics.checkNotNullExpressionValue(locales, "forLanguageTags(...)");
				// setApplicationLocales applies the locale app-wide through AppCompat; the restart
				// below rebuilds the activity so its resources use the new locale.
				AppCompatDelegate.setApplicationLocales(locales);

				mainActivity.finish();
				// A custom animation with resource ids 0 and 0 starts the restarted activity with
				// no enter or exit animation.
				ActivityOptions ops = ActivityOptions.makeCustomAnimation(mainActivity, 0, 0);
				mainActivity.startActivity(mainActivity.getIntent(), ops.toBundle());

				// The interstitial is requested through the old activity's manager, after finish
				// and startActivity have both been called on that activity.
				InterstitialAdManager interstitialAdManager = mainActivity.interstitialAdManager;
				if (interstitialAdManager == null) {
					Intrinsics.throwUninitializedPropertyAccessException("interstitialAdManager");
					throw null;
				}
				interstitialAdManager.showAd();

				break;
			}

			case 3: {
				Intrinsics.checkNotNullParameter(mainActivity, "this$0");

				LocaleListCompat locales = LocaleListCompat.forLanguageTags("de");
				Intrinsics.checkNotNullExpressionValue(locales, "forLanguageTags(...)");
				AppCompatDelegate.setApplicationLocales(locales);

				mainActivity.finish();
				ActivityOptions ops = ActivityOptions.makeCustomAnimation(mainActivity, 0, 0);
				mainActivity.startActivity(mainActivity.getIntent(), ops.toBundle());

				InterstitialAdManager interstitialAdManager = mainActivity.interstitialAdManager;
				if (interstitialAdManager == null) {
					Intrinsics.throwUninitializedPropertyAccessException("interstitialAdManager");
					throw null;
				}
				interstitialAdManager.showAd();

				break;
			}

			default: {
				Intrinsics.checkNotNullParameter(mainActivity, "this$0");

				LocaleListCompat locales = LocaleListCompat.forLanguageTags("en");
				Intrinsics.checkNotNullExpressionValue(locales, "forLanguageTags(...)");
				AppCompatDelegate.setApplicationLocales(locales);

				mainActivity.finish();
				ActivityOptions ops = ActivityOptions.makeCustomAnimation(mainActivity, 0, 0);
				mainActivity.startActivity(mainActivity.getIntent(), ops.toBundle());

				InterstitialAdManager interstitialAdManager = mainActivity.interstitialAdManager;
				if (interstitialAdManager == null) {
					Intrinsics.throwUninitializedPropertyAccessException("interstitialAdManager");
					throw null;
				}
				interstitialAdManager.showAd();
			}
		}
	}
}
