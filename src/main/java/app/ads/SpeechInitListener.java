/*
 * Handles TextToSpeech initialisation for MainActivity's two engines: kind 0 uses textToSpeech1
 * with the language stored under speaklan1 and speaks the etInput text. Any other kind uses
 * textToSpeech2, speaklan2 and the tvOutput text. Speech starts only when initialisation succeeded
 * and the language is usable; a language with missing data or no support gives a toast, and a
 * failed initialisation is silently ignored.
 */
package app.ads;

import android.content.SharedPreferences;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import welrario.turkish.german.MainActivity;
import welrario.turkish.german.R;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

// 0 speaks the input text, others the translated output.
public final class SpeechInitListener implements TextToSpeech.OnInitListener {
    public final MainActivity activity;
    /**
     * 0 speaks the input engine; every other value speaks the output engine.
     */
    public final int kind;

    public SpeechInitListener(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int status) {
        switch (this.kind) {
            case 0: {
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Status 0 is TextToSpeech.SUCCESS; any other status returns without speaking or a
                // message.
                if (status == 0) {
                    TextToSpeech textToSpeech = mainActivity.textToSpeech1;
                    Intrinsics.checkNotNull(textToSpeech);
                    SharedPreferences sharedPreferences = mainActivity.settings;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // The locale comes from the stored setting, with "1" used when none is saved.
                    int languageResult = textToSpeech.setLanguage(new Locale(String.valueOf(sharedPreferences.getString("speaklan1", "1"))));
                    // setLanguage returns -1 for LANG_MISSING_DATA and -2 for LANG_NOT_SUPPORTED;
                    // any other result is treated as usable.
                    if (languageResult != -2 && languageResult != -1) {
                        androidx.appcompat.widget.AppCompatEditText etInput = mainActivity.etInput;
                        if (etInput != null) {
                            String text = String.valueOf(etInput.getText());
                            // The utterance id comes from the activity's hash code, so every
                            // utterance from the same activity gets the same id.
                            String utteranceId = String.valueOf(mainActivity.hashCode());
                            TextToSpeech speech = mainActivity.textToSpeech1;
                            Intrinsics.checkNotNull(speech);
                            // Queue mode 0 is QUEUE_FLUSH, which drops anything still queued
                            // before speaking; no extra parameters are passed.
                            speech.speak(text, 0, null, utteranceId);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("etInput");
                        throw null;
                    }
                    Toast.makeText(mainActivity, mainActivity.getResources().getString(R.string.langNotSup), Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            }
            // Mirrors case 0 with the output engine, the speaklan2 setting and the tvOutput text.
            default: {
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (status == 0) {
                    TextToSpeech textToSpeech = mainActivity.textToSpeech2;
                    Intrinsics.checkNotNull(textToSpeech);
                    SharedPreferences sharedPreferences = mainActivity.settings;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    int languageResult = textToSpeech.setLanguage(new Locale(String.valueOf(sharedPreferences.getString("speaklan2", "1"))));
                    if (languageResult != -2 && languageResult != -1) {
                        AppCompatTextView tvOutput = mainActivity.tvOutput;
                        if (tvOutput != null) {
                            String text = tvOutput.getText().toString();
                            String utteranceId = String.valueOf(mainActivity.hashCode());
                            TextToSpeech speech = mainActivity.textToSpeech2;
                            Intrinsics.checkNotNull(speech);
                            speech.speak(text, 0, null, utteranceId);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("tvOutput");
                        throw null;
                    }
                    Toast.makeText(mainActivity, mainActivity.getResources().getString(R.string.langNotSup), Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            }
        }
    }
}
