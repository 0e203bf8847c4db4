/*
 * Callback handed to a TextToSpeech engine on TranslateActivity. When the engine reports its
 * start-up result, the callback sets the engine's language from the activity's stored tag and
 * reads one text view aloud. If the language cannot be used, it shows a Snackbar instead. The
 * engine field the mode selects must be non-null by the time onInit runs, or the null check
 * throws.
 */
package app.ads;

import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.snackbar.Snackbar;

import welrario.turkish.german.R;
import welrario.turkish.german.TranslateActivity;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Speaks one text view once its TextToSpeech engine has started. Mode 0 uses t1, tagLang1
 * and etInput; any other mode uses t2, tagLang2 and tvOutput.
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {

    public final TranslateActivity activity;

    /**
     * Used only as the Snackbar anchor, and checked for null only on the unsupported-language
     * path.
     */
    public final View view;

    public final int mode;

    public TtsInitListener(TranslateActivity translateActivity, View view, int mode) {
        this.mode = mode;
        this.activity = translateActivity;
        this.view = view;
    }

    // Mode 0 reads the input text aloud, any other mode the translated output.
    @Override
    public final void onInit(int status) {
        TranslateActivity translateActivity = this.activity;
        View view = this.view;

        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(translateActivity, "this$0");
                // Status 0 is TextToSpeech.SUCCESS; any other start-up status returns quietly,
                // with no speech and no message.
                if (status == 0) {
                    TextToSpeech textToSpeech = translateActivity.t1;
                    Intrinsics.checkNotNull(textToSpeech);

                    // The stored tag becomes a Locale, and setLanguage's result code decides
                    // whether speaking goes ahead.
                    int languageResult = textToSpeech.setLanguage(new Locale(String.valueOf(translateActivity.tagLang1)));
                    // -2 and -1: language not supported or its data is missing
                    if (languageResult == -2 || languageResult == -1) {
                        Intrinsics.checkNotNull(view);
                        Snackbar.make(view, translateActivity.getResources().getString(R.string.ttsNotSe)).show();
                        return;
                    }
                    AppCompatTextView appCompatTextView = translateActivity.etInput;
                    if (appCompatTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etInput");
                        throw null;
                    }
                    String text = appCompatTextView.getText().toString();
                    // The utterance id is the activity's hash code as text, so every utterance
                    // from this activity carries the same id.
                    String utteranceId = "" + translateActivity.hashCode();
                    TextToSpeech speech = translateActivity.t1;
                    Intrinsics.checkNotNull(speech);
                    // Queue mode 0 is QUEUE_FLUSH, so anything this engine is still speaking is
                    // dropped in favour of the new text; no extra parameters are passed.
                    speech.speak(text, 0, null, utteranceId);
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(translateActivity, "this$0");
                // The same steps as mode 0, but on the second engine and language tag: a
                // non-success status returns silently, and an unsupported language shows the
                // Snackbar.
                if (status == 0) {
                    TextToSpeech textToSpeech = translateActivity.t2;
                    Intrinsics.checkNotNull(textToSpeech);

                    int languageResult = textToSpeech.setLanguage(new Locale(String.valueOf(translateActivity.tagLang2)));
                    if (languageResult == -2 || languageResult == -1) {
                        Intrinsics.checkNotNull(view);
                        Snackbar.make(view, translateActivity.getResources().getString(R.string.ttsNotSe)).show();
                        return;
                    }
                    // tvOutput must be initialised, or the helper throws before anything is
                    // spoken.
                    AppCompatTextView appCompatTextView = translateActivity.tvOutput;
                    if (appCompatTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvOutput");
                        throw null;
                    }
                    String text = appCompatTextView.getText().toString();
                    String utteranceId = "" + translateActivity.hashCode();
                    TextToSpeech speech = translateActivity.t2;
                    Intrinsics.checkNotNull(speech);
                    // Flushes this engine's queue and speaks the output text with the same
                    // hash-code utterance id as mode 0.
                    speech.speak(text, 0, null, utteranceId);
                    return;
                }
                return;
            }
        }
    }
}
