// Stand-in for com.suddenh4x.ratingdialog.AppRating (AwesomeAppRating): its Builder counts launches in "awesome_app_rate"
// and asks for a rating once the minimums are met.
package com.suddenh4x.ratingdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import app.ads.RatingDialogClickListener;

import com.google.android.play.core.review.ReviewManager;
import com.suddenh4x.ratingdialog.buttons.RateButton;
import com.suddenh4x.ratingdialog.dialog.DialogOptions;

import kotlin.Unit;

import texts.DialogTexts;

public final class AppRating {
    private AppRating() {
    }

    public static final class Builder {
        public static final String PREFS = "awesome_app_rate";
        // Minimums, written by the app.
        public static final String MINIMUM_LAUNCH_TIMES = "minimum_launch_times";
        public static final String MINIMUM_DAYS = "minimum_days";
        public static final String MINIMUM_LAUNCH_TIMES_TO_SHOW_AGAIN = "minimum_launch_times_to_show_again";
        public static final String MINIMUM_DAYS_TO_SHOW_AGAIN = "minimum_days_to_show_again";
        // The library's own state.
        public static final String LAUNCH_TIMES = "launch_times";
        public static final String FIRST_LAUNCH_TIME = "first_launch_time";
        public static final String DIALOG_SHOWN = "dialog_shown";
        public static final String NEVER_SHOW_AGAIN = "never_show_again";

        private static final String TAG = "awesome_app_rating";
        private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

        private final Activity activity;
        private int level = Log.INFO;
        public ReviewManager reviewManager;
        public final DialogOptions dialogOptions = new DialogOptions();

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** The lowest android.util.Log priority that is logged. */
        public void setLevel(int level) {
            this.level = level;
        }

        /** Builds the dialog options: default texts, and the start of the counting period. */
        public void prepare() {
            if (dialogOptions.texts == null) {
                dialogOptions.texts = new DialogTexts("Would you like to rate this app?", "Rate now", "Later");
            }
            SharedPreferences prefs = prefs();
            if (prefs.getLong(FIRST_LAUNCH_TIME, 0) == 0) {
                prefs.edit().putLong(FIRST_LAUNCH_TIME, System.currentTimeMillis()).apply();
            }
        }

        /** Counts this launch, then shows the dialog if the launch and day minimums are met. */
        public void showIfMeetsConditions() {
            prepare();
            SharedPreferences prefs = prefs();
            if (prefs.getBoolean(NEVER_SHOW_AGAIN, false)) {
                log(Log.DEBUG, "Don't show the dialog again: the user chose to rate.");
                return;
            }
            int launchTimes = prefs.getInt(LAUNCH_TIMES, 0) + 1;
            prefs.edit().putInt(LAUNCH_TIMES, launchTimes).apply();
            boolean again = prefs.getBoolean(DIALOG_SHOWN, false);
            int minimumLaunchTimes = again ? prefs.getInt(MINIMUM_LAUNCH_TIMES_TO_SHOW_AGAIN, 5) : prefs.getInt(MINIMUM_LAUNCH_TIMES, 5);
            int minimumDays = again ? prefs.getInt(MINIMUM_DAYS_TO_SHOW_AGAIN, 14) : prefs.getInt(MINIMUM_DAYS, 3);
            long days = (System.currentTimeMillis() - prefs.getLong(FIRST_LAUNCH_TIME, 0)) / DAY_MILLIS;
            log(Log.VERBOSE, "Launch times: " + launchTimes + " of " + minimumLaunchTimes + ", days: " + days + " of " + minimumDays + ".");
            if (launchTimes < minimumLaunchTimes || days < minimumDays) {
                return;
            }
            showDialog();
        }

        private void showDialog() {
            log(Log.INFO, "Show the rating dialog now.");
            prefs().edit().putBoolean(DIALOG_SHOWN, true).apply();
            postpone();
            DialogTexts texts = dialogOptions.texts;
            RateButton rateNow = new RateButton(texts.positiveText, dialog -> {
                rateNow();
                return Unit.INSTANCE;
            });
            RateButton later = new RateButton(texts.negativeText, dialog -> {
                log(Log.INFO, "Rate later clicked.");
                postpone();
                return Unit.INSTANCE;
            });
            // AwesomeAppRating shows its own rating dialog with stars; this stub shows a plain
            // alert with only a message, a rate button and a later button.
            new AlertDialog.Builder(activity)
                    .setMessage(texts.message)
                    .setPositiveButton(rateNow.text, new RatingDialogClickListener(rateNow.rateDialogClickListener, 0))
                    .setNegativeButton(later.text, new RatingDialogClickListener(later.rateDialogClickListener, 0))
                    .setOnCancelListener(dialog -> postpone())
                    .show();
        }

        /** Starts counting launches and days again. */
        private void postpone() {
            prefs().edit().putInt(LAUNCH_TIMES, 0).putLong(FIRST_LAUNCH_TIME, System.currentTimeMillis()).apply();
        }

        private void rateNow() {
            log(Log.INFO, "Rate now clicked.");
            prefs().edit().putBoolean(NEVER_SHOW_AGAIN, true).apply();
            // With useGoogleInAppReview the library starts the in-app review instead of its own
            // dialog; this stub still shows the alert first and starts the review only after Rate
            // now.
            if (dialogOptions.useGoogleInAppReview && reviewManager != null) {
                ReviewManager manager = reviewManager;
                manager.requestReviewFlow()
                        .addOnSuccessListener(info -> manager.launchReviewFlow(activity, info)
                                .addOnSuccessListener(unused -> reviewCompleted(true))
                                .addOnFailureListener(e -> reviewCompleted(false)))
                        .addOnFailureListener(e -> reviewCompleted(false));
                return;
            }
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
            } catch (ActivityNotFoundException e) {
                log(Log.ERROR, "No store app to open.");
            }
        }

        private void reviewCompleted(boolean successful) {
            log(Log.INFO, "In-app review completed: " + successful + ".");
            if (dialogOptions.googleInAppReviewCompleteListener != null) {
                dialogOptions.googleInAppReviewCompleteListener.invoke(successful);
            }
        }

        private SharedPreferences prefs() {
            return activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
        }

        private void log(int priority, String message) {
            if (priority >= level) {
                Log.println(priority, TAG, message);
            }
        }
    }
}
