/*
 * Consumes asynchronous results for OfflineTranslator as a Kotlin function that always returns
 * Unit. With classId 0 it receives a translated string, publishes it through the static
 * TextSizes.translatedText and shows it. It then saves the trimmed input and output, with the two
 * language codes, in the activity's store and closes the store's database helper. Any other id
 * handles a finished download by dismissing the loading dialog and saving "yes" under "download".
 * The activity fields it reads must already be set, or an UninitializedPropertyAccessException is
 * thrown.
 */
package app.ads;

import prefs.TextSizes;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import welrario.turkish.german.OfflineTranslator;
import welrario.turkish.german.R;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import storage.TranslatorStore;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class TranslatorTextHandler implements Function1 {
    /**
     * 0 selects the translation handler; any other value selects the download-complete handler.
     */
    public final /* synthetic */ int classId;
    public final /* synthetic */ OfflineTranslator translator;

    public /* synthetic */ TranslatorTextHandler(OfflineTranslator offlineTranslator, int classId) {
        this.classId = classId;
        this.translator = offlineTranslator;
    }

    @Override // u6.Transformer
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int classId = this.classId;
        OfflineTranslator offlineTranslator = this.translator;
        switch (classId) {
            case 0:
                // The cast throws ClassCastException if the caller passes anything but a String.
                String translation = (String) value;
                Intrinsics.checkNotNullParameter(offlineTranslator, "this$0");
                View progressBar1 = offlineTranslator.progressBar1;
                if (progressBar1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar1");
                    throw null;
                }
                // The spinner is hidden for both empty and non-empty results.
                progressBar1.setVisibility(View.GONE);
                String translated = translation.toString();
                Intrinsics.checkNotNullParameter(translated, "<set-?>");
                // Written before the empty check, so even an empty translation replaces the
                // previously shared text.
                TextSizes.translatedText = translated;
                if (!TextUtils.isEmpty(translated)) {
                    TextView tvOutput = offlineTranslator.tvOutput;
                    if (tvOutput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvOutput");
                        throw null;
                    }
                    tvOutput.setText(TextSizes.translatedText);
                    TranslatorStore store = offlineTranslator.adp;
                    if (store == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adp");
                        throw null;
                    }
                    // Each successful translation runs reset, then translate, then closes the
                    // database helper, in that order, on the same store.
                    store.reset();
                    TranslatorStore storeToSave = offlineTranslator.adp;
                    if (storeToSave == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adp");
                        throw null;
                    }
                    EditText etInput = offlineTranslator.etInput;
                    if (etInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etInput");
                        throw null;
                    }
                    String input = String.valueOf(etInput.getText());
                    // trim leading and trailing whitespace
                    int inputEnd = input.length() - 1;
                    int inputStart = 0;
                    boolean inputStartFound = false;
                    while (inputStart <= inputEnd) {
                        // Characters at or below 32 count as whitespace, the same rule
                        // String.trim() uses. Example: "  hi " ends with inputStart = 2 and inputEnd = 3,
                        // giving "hi". An all-blank string ends with inputStart past inputEnd and gives "".
                        boolean isInputBlank = Intrinsics.compare((int) input.charAt(!inputStartFound ? inputStart : inputEnd), 32) <= 0;
                        if (inputStartFound) {
                            if (!isInputBlank) {
                                break;
                            }
                            inputEnd--;
                        } else if (isInputBlank) {
                            inputStart++;
                        } else {
                            inputStartFound = true;
                        }
                    }
                    // The end index is exclusive, hence inputEnd + 1. For empty input, inputEnd is
                    // -1 and the range is 0 to 0.
                    String trimmedInput = input.subSequence(inputStart, inputEnd + 1).toString();
                    String output = TextSizes.translatedText;
                    int outputEnd = output.length() - 1;
                    int outputStart = 0;
                    boolean outputStartFound = false;
                    // Same trimming on the translation: "Hallo\n" keeps outputStart at 0, moves
                    // outputEnd from 5 to 4, and gives "Hallo".
                    while (outputStart <= outputEnd) {
                        boolean isOutputBlank = Intrinsics.compare((int) output.charAt(!outputStartFound ? outputStart : outputEnd), 32) <= 0;
                        if (outputStartFound) {
                            if (!isOutputBlank) {
                                break;
                            }
                            outputEnd--;
                        } else if (isOutputBlank) {
                            outputStart++;
                        } else {
                            outputStartFound = true;
                        }
                    }
                    String trimmedOutput = output.subSequence(outputStart, outputEnd + 1).toString();
                    SharedPreferences lan1Settings = offlineTranslator.settings;
                    if (lan1Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // Both language codes fall back to "1" when their keys are absent.
                    String lan1 = lan1Settings.getString("lan1", "1");
                    SharedPreferences lan2Settings = offlineTranslator.settings;
                    if (lan2Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // Passes the trimmed source text, trimmed translation, "lan1" code and "lan2"
                    // code to the store, in that order.
                    storeToSave.translate(trimmedInput, trimmedOutput, lan1, lan2Settings.getString("lan2", "1"));
                    TranslatorStore storeToClose = offlineTranslator.adp;
                    if (storeToClose == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adp");
                        throw null;
                    }
                    SQLiteOpenHelper translatorDbHelper = storeToClose.dbHelper;
                    Intrinsics.checkNotNull(translatorDbHelper);
                    // The helper is closed right after the save; checkNotNull throws if the
                    // store's dbHelper is null.
                    translatorDbHelper.close();
                } else {
                    TextView tvOutput = offlineTranslator.tvOutput;
                    if (tvOutput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvOutput");
                        throw null;
                    }
                    // An empty translation shows the error text and skips the store entirely.
                    tvOutput.setText(offlineTranslator.getResources().getString(R.string.error_translate));
                }
                return unit;
            default:
                Intrinsics.checkNotNullParameter(offlineTranslator, "this$0");
                // Dismisses the download dialog only when one was created.
                AlertDialog loadingDialog = offlineTranslator.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                SharedPreferences settings = offlineTranslator.settings;
                if (settings != null) {
                    SharedPreferences.Editor editorEdit = settings.edit();
                    Intrinsics.checkNotNullExpressionValue(editorEdit, "edit(...)");
                    // Records the finished download as "yes", the counterpart of the "not" written
                    // by the failure and decline paths.
                    editorEdit.putString("download", "yes");
                    editorEdit.apply();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                return unit;
        }
    }
}
