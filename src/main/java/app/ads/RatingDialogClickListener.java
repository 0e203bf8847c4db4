/*
 * Dialog click listener whose action and the type of its target depend on kind. Kind 0 passes the
 * clicked dialog to an optional Function1 target and then dismisses the dialog, so dismissal also
 * happens when the target is null. Every other kind only writes two info log lines.
 */
package app.ads;

import android.content.DialogInterface;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import com.suddenh4x.ratingdialog.buttons.RateButton;

public final class RatingDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Typed as Object because kind 0 casts it to Function1 and other kinds to RateButton; a target
     * of the wrong type fails the cast in onClick.
     */
    public final Object target;

    public RatingDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                Function1 action = (Function1) this.target;
                if (action != null) {
                    action.invoke(dialog);
                }
                dialog.dismiss();
                return;
            }
            default: {
                // The target must be a non-null RateButton, or the check fails.
                Intrinsics.checkNotNullParameter((RateButton) this.target, "$button");
                Log.i("awesome_app_rating", "No feedback button clicked.");
                Log.i("awesome_app_rating", "No feedback button has no click listener.");
                return;
            }
        }
    }
}
