package app.ads;

import android.content.SharedPreferences;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import welrario.turkish.german.OfflineTranslator;
import welrario.turkish.german.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

/**
 * Init callbacks for the two text-to-speech engines. classId 0 reads etInput aloud on tts1 using
 * speaklan1, and any other id reads tvOutput on tts2 using speaklan2.
 */
public final /* synthetic */ class OfflineTranslatorTtsInitListener implements TextToSpeech.OnInitListener {
    public final /* synthetic */ int classId;
    public final /* synthetic */ OfflineTranslator translator;

    public /* synthetic */ OfflineTranslatorTtsInitListener(OfflineTranslator offlineTranslator, int i) {
        this.classId = i;
        this.translator = offlineTranslator;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int i) {
        int i2 = this.classId;
        OfflineTranslator offlineTranslator = this.translator;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(offlineTranslator, "this$0");
                // 0 is TextToSpeech.SUCCESS. Any other status returns without a message.
                if (i == 0) {
                    TextToSpeech textToSpeech = offlineTranslator.tts1;
                    Intrinsics.checkNotNull(textToSpeech);
                    SharedPreferences sharedPreferences = offlineTranslator.settings;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // An unset key falls back to "1", which is passed to Locale as the language.
                    String strValueOf = String.valueOf(sharedPreferences.getString("speaklan1", "1"));
                    int language = textToSpeech.setLanguage(new Locale(strValueOf));
                    // -2: language not supported, -1: language data missing
                    if (language == -2 || language == -1) {
                        Toast.makeText(offlineTranslator, offlineTranslator.getResources().getString(R.string.language_error), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    EditText editText = offlineTranslator.etInput;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etInput");
                        throw null;
                    }
                    String string = String.valueOf(editText.getText());
                    TextToSpeech textToSpeech2 = offlineTranslator.tts1;
                    Intrinsics.checkNotNull(textToSpeech2);
                    // Queue mode 0 is QUEUE_FLUSH, so any speech still pending on tts1 is dropped.
                    // The utterance id comes from the activity's hash, so every call from the same
                    // activity uses the same id.
                    textToSpeech2.speak(string, 0, null, "" + offlineTranslator.hashCode());
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(offlineTranslator, "this$0");
                if (i == 0) {
                    TextToSpeech textToSpeech3 = offlineTranslator.tts2;
                    Intrinsics.checkNotNull(textToSpeech3);
                    SharedPreferences sharedPreferences2 = offlineTranslator.settings;
                    if (sharedPreferences2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    String strValueOf2 = String.valueOf(sharedPreferences2.getString("speaklan2", "1"));
                    int language2 = textToSpeech3.setLanguage(new Locale(strValueOf2));
                    // Same failure codes as above: the toast is shown and nothing is spoken.
                    if (language2 == -2 || language2 == -1) {
                        Toast.makeText(offlineTranslator, offlineTranslator.getResources().getString(R.string.language_error), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    AppCompatTextView appCompatTextView = offlineTranslator.tvOutput;
                    if (appCompatTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvOutput");
                        throw null;
                    }
                    String string2 = appCompatTextView.getText().toString();
                    TextToSpeech textToSpeech4 = offlineTranslator.tts2;
                    Intrinsics.checkNotNull(textToSpeech4);
                    textToSpeech4.speak(string2, 0, null, "" + offlineTranslator.hashCode());
                    return;
                }
                return;
        }
    }
}
