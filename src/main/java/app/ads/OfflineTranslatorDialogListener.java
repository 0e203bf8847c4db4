/*
 * Handles the buttons of an OfflineTranslator dialog, chosen by classId. Id 0 closes the dialog
 * and starts a translation. Any other id stores "not" under "download", shows a toast and closes
 * the activity.
 */
package app.ads;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Toast;

import welrario.turkish.german.OfflineTranslator;
import welrario.turkish.german.R;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class OfflineTranslatorDialogListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the translate action; any other value selects the decline action.
     */
    public final /* synthetic */ int classId;
    public final /* synthetic */ OfflineTranslator translator;

    public /* synthetic */ OfflineTranslatorDialogListener(OfflineTranslator offlineTranslator, int classId) {
        this.classId = classId;
        this.translator = offlineTranslator;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int classId = this.classId;
        OfflineTranslator offlineTranslator = this.translator;
        switch (classId) {
            case 0:
                Intrinsics.checkNotNullParameter(offlineTranslator, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                // The dialog is closed before translateText runs, so the translation does not
                // start behind an open dialog.
                dialogInterface.cancel();
                offlineTranslator.translateText();
                break;
            default:
                Intrinsics.checkNotNullParameter(offlineTranslator, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                // The dialog is cancelled before the settings check, so it closes even if that
                // check then throws.
                dialogInterface.cancel();
                SharedPreferences sharedPreferences = offlineTranslator.settings;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(editorEdit, "edit(...)");
                    // Writes "not" under "download"; apply commits in the background, so the toast
                    // and finish do not wait for the write.
                    editorEdit.putString("download", "not");
                    editorEdit.apply();
                    Toast.makeText(offlineTranslator, offlineTranslator.getString(R.string.not_download), Toast.LENGTH_SHORT).show();
                    // Ends the activity after the toast has been queued.
                    offlineTranslator.finish();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
        }
    }
}
