// Stand-in for com.suddenh4x.ratingdialog.dialog.DialogOptions (AwesomeAppRating): in-app review switch, its completion listener, the texts.
package com.suddenh4x.ratingdialog.dialog;

import kotlin.jvm.functions.Function1;

import texts.DialogTexts;

public final class DialogOptions {
    /** Rate now starts Google's in-app review flow instead of opening the store page. */
    public boolean useGoogleInAppReview;
    /** Told whether the in-app review flow completed successfully. */
    public Function1 googleInAppReviewCompleteListener;
    public DialogTexts texts;
}
