/*
 * Recolours the positive button of one AlertDialog each time that dialog is shown, using a fixed
 * colour string.
 */
package app.ads;

import androidx.appcompat.app.AlertDialog;

import android.content.DialogInterface;
import android.graphics.Color;

public final class ColorizingOnShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public ColorizingOnShowListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // The colour string has the #AARRGGBB form, which parseColor accepts.
        this.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#FF3700B3"));
    }
}
