/*
 * Reacts to text-to-speech engine startup for OfflineTranslator. classId 0 speaks the input field
 * through tts1, and any other id speaks the output view through tts2. On a successful start it
 * sets the engine language from a locale code saved in settings. If that locale cannot be used it
 * shows a language error toast; otherwise it speaks the text. Any other status is ignored without
 * a message, and the engine is read back from the activity field, so that field must already hold
 * the engine being started.
 */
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

public final /* synthetic */ class OfflineTranslatorTtsInitListener implements TextToSpeech.OnInitListener {
    /**
     * 0 pairs tts1 with the input text and "speaklan1"; any other value pairs tts2 with the output
     * text and "speaklan2".
     */
    public final /* synthetic */ int classId;
    public final /* synthetic */ OfflineTranslator translator;

    public /* synthetic */ OfflineTranslatorTtsInitListener(OfflineTranslator offlineTranslator, int classId) {
        this.classId = classId;
        this.translator = offlineTranslator;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int status) {
        int classId = this.classId;
        OfflineTranslator offlineTranslator = this.translator;
        switch (classId) {
            case 0:
                Intrinsics.checkNotNullParameter(offlineTranslator, "this$0");
                // 0 is TextToSpeech.SUCCESS. On any other status nothing is spoken and no message
                // is shown.
                if (status == 0) {
                    TextToSpeech tts1 = offlineTranslator.tts1;
                    Intrinsics.checkNotNull(tts1);
                    SharedPreferences speakLan1Settings = offlineTranslator.settings;
                    if (speakLan1Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // With no saved value, the default "1" becomes the locale language code, and
                    // setLanguage decides whether it is usable.
                    String speakLan1 = String.valueOf(speakLan1Settings.getString("speaklan1", "1"));
                    int tts1LanguageResult = tts1.setLanguage(new Locale(speakLan1));
                    // -2: language not supported, -1: language data missing
                    if (tts1LanguageResult == -2 || tts1LanguageResult == -1) {
                        Toast.makeText(offlineTranslator, offlineTranslator.getResources().getString(R.string.language_error), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    EditText etInput = offlineTranslator.etInput;
                    if (etInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etInput");
                        throw null;
                    }
                    String inputText = String.valueOf(etInput.getText());
                    TextToSpeech tts1ToSpeak = offlineTranslator.tts1;
                    Intrinsics.checkNotNull(tts1ToSpeak);
                    // Queue mode 0 is QUEUE_FLUSH, so speech already playing on this engine is
                    // dropped. The utterance id is the activity's hash code as a string, for
                    // example "12345678".
                    tts1ToSpeak.speak(inputText, 0, null, "" + offlineTranslator.hashCode());
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(offlineTranslator, "this$0");
                if (status == 0) {
                    TextToSpeech tts2 = offlineTranslator.tts2;
                    Intrinsics.checkNotNull(tts2);
                    SharedPreferences speakLan2Settings = offlineTranslator.settings;
                    if (speakLan2Settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    String speakLan2 = String.valueOf(speakLan2Settings.getString("speaklan2", "1"));
                    // Same result codes as the tts1 branch: -2 or -1 stops here with the language
                    // error toast.
                    int tts2LanguageResult = tts2.setLanguage(new Locale(speakLan2));
                    if (tts2LanguageResult == -2 || tts2LanguageResult == -1) {
                        Toast.makeText(offlineTranslator, offlineTranslator.getResources().getString(R.string.language_error), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    AppCompatTextView tvOutput = offlineTranslator.tvOutput;
                    if (tvOutput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvOutput");
                        throw null;
                    }
                    String outputText = tvOutput.getText().toString();
                    TextToSpeech tts2ToSpeak = offlineTranslator.tts2;
                    Intrinsics.checkNotNull(tts2ToSpeak);
                    // Speaks whatever the output view shows, which can be the error_translate text
                    // after a failed translation.
                    tts2ToSpeak.speak(outputText, 0, null, "" + offlineTranslator.hashCode());
                    return;
                }
                return;
        }
    }
}
