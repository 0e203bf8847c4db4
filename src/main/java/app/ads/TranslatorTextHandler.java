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

import storage.DeferredAction;
import kotlin.jvm.functions.Function1;

/**
 * Consumes outcomes for OfflineTranslator. classId 0 receives a translated string, and any other
 * id a successful download.
 */
public final /* synthetic */ class TranslatorTextHandler implements Function1 {
    public final /* synthetic */ int classId;
    public final /* synthetic */ OfflineTranslator translator;

    public /* synthetic */ TranslatorTextHandler(OfflineTranslator offlineTranslator, int i) {
        this.classId = i;
        this.translator = offlineTranslator;
    }

    @Override // u6.Transformer
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        OfflineTranslator offlineTranslator = this.translator;
        switch (i) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(offlineTranslator, "this$0");
                View view = offlineTranslator.progressBar1;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar1");
                    throw null;
                }
                // The spinner is hidden before the result is checked, so it goes away for both an
                // empty and a non-empty result.
                view.setVisibility(View.GONE);
                String str2 = str.toString();
                Intrinsics.checkNotNullParameter(str2, "<set-?>");
                // translatedText is a shared static. It is overwritten even when the new result is
                // empty.
                TextSizes.translatedText = str2;
                if (!TextUtils.isEmpty(str2)) {
                    TextView textView = offlineTranslator.tvOutput;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvOutput");
                        throw null;
                    }
                    textView.setText(TextSizes.translatedText);
                    DeferredAction deferredAction = offlineTranslator.adp;
                    if (deferredAction == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adp");
                        throw null;
                    }
                    deferredAction.reset();
                    DeferredAction deferredAction2 = offlineTranslator.adp;
                    if (deferredAction2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adp");
                        throw null;
                    }
                    EditText editText = offlineTranslator.etInput;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etInput");
                        throw null;
                    }
                    String strValueOf = String.valueOf(editText.getText());
                    // trim leading and trailing whitespace
                    int length = strValueOf.length() - 1;
                    int i3 = 0;
                    boolean z = false;
                    while (i3 <= length) {
                        // Characters at or below 32 count as whitespace, the same rule
                        // String.trim() uses. Example: "  hi " ends with i3 = 2 and length = 3,
                        // giving "hi". An all-blank string ends with i3 past length and gives "".
                        boolean zCompare = Intrinsics.compare((int) strValueOf.charAt(!z ? i3 : length), 32) <= 0;
                        if (z) {
                            if (!zCompare) {
                                break;
                            }
                            length--;
                        } else if (zCompare) {
                            i3++;
                        } else {
                            z = true;
                        }
                    }
                    String string = strValueOf.subSequence(i3, length + 1).toString();
                    String str3 = TextSizes.translatedText;
                    int length2 = str3.length() - 1;
                    int i4 = 0;
                    boolean z2 = false;
                    while (i4 <= length2) {
                        // The translated text is trimmed by the same rule before being passed on.
                        boolean zCompare2 = Intrinsics.compare((int) str3.charAt(!z2 ? i4 : length2), 32) <= 0;
                        if (z2) {
                            if (!zCompare2) {
                                break;
                            }
                            length2--;
                        } else if (zCompare2) {
                            i4++;
                        } else {
                            z2 = true;
                        }
                    }
                    String string2 = str3.subSequence(i4, length2 + 1).toString();
                    SharedPreferences sharedPreferences = offlineTranslator.settings;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    String string3 = sharedPreferences.getString("lan1", "1");
                    SharedPreferences sharedPreferences2 = offlineTranslator.settings;
                    if (sharedPreferences2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // Unset language keys fall back to "1". Both trimmed strings go with the two
                    // language settings in one call.
                    deferredAction2.translate(string, string2, string3, sharedPreferences2.getString("lan2", "1"));
                    DeferredAction deferredAction3 = offlineTranslator.adp;
                    if (deferredAction3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adp");
                        throw null;
                    }
                    // dbHelper must hold a TranslatorDbHelper. Any other type fails the cast, and
                    // null fails checkNotNull before close().
                    SQLiteOpenHelper translatorDbHelper = deferredAction3.dbHelper;
                    Intrinsics.checkNotNull(translatorDbHelper);
                    translatorDbHelper.close();
                } else {
                    // An empty translation shows the error text instead, and adp is not touched on
                    // this path.
                    TextView textView2 = offlineTranslator.tvOutput;
                    if (textView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvOutput");
                        throw null;
                    }
                    textView2.setText(offlineTranslator.getResources().getString(R.string.error_translate));
                }
                return unit;
            default:
                Intrinsics.checkNotNullParameter(offlineTranslator, "this$0");
                // The download succeeded, so the dialog is closed if shown and "yes" is stored.
                // The failure paths store "not" under the same key.
                AlertDialog loadingDialog = offlineTranslator.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                SharedPreferences sharedPreferences3 = offlineTranslator.settings;
                if (sharedPreferences3 != null) {
                    SharedPreferences.Editor editorEdit = sharedPreferences3.edit();
                    Intrinsics.checkNotNullExpressionValue(editorEdit, "edit(...)");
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
