// Stand-in for the rating-prompt library's RateButton: a dialog button's label and what it does.
package rating;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RatingButton {
    public final String text;
    public final Function1<DialogInterface, Unit> listener;

    public RatingButton(String text, Function1<DialogInterface, Unit> listener) {
        this.text = text;
        this.listener = listener;
    }
}
