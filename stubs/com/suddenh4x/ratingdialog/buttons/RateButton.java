// Stand-in for com.suddenh4x.ratingdialog.buttons.RateButton (AwesomeAppRating): a dialog button's label and what it does.
package com.suddenh4x.ratingdialog.buttons;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RateButton {
    public final String text;
    public final Function1<DialogInterface, Unit> rateDialogClickListener;

    public RateButton(String text, Function1<DialogInterface, Unit> listener) {
        this.text = text;
        this.rateDialogClickListener = listener;
    }
}
