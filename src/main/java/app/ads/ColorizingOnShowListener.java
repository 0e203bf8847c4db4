package app.ads;

import alert.AppDialog;

import android.content.DialogInterface;
import android.graphics.Color;

public final class ColorizingOnShowListener implements DialogInterface.OnShowListener {
    public final AppDialog dialog;

    public ColorizingOnShowListener(AppDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Runs each time the dialog is shown and recolours its button with a fully opaque colour.
     */
    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        this.dialog.controller.button.setTextColor(Color.parseColor("#FF3700B3"));
    }
}
