package welrario.turkish.german;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import java.util.Arrays;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * The device's speech engine, which Robolectric leaves out: once the engine is bound it tells the
 * app's init listener (as the service connection does), and it speaks every ISO language. Like
 * Android's ICU-backed Locale, a language given as a whole tag ("tr-TR") counts by its language
 * part. Robolectric still records what is spoken.
 */
@Implements(TextToSpeech.class)
public class DeviceTextToSpeech extends ShadowTextToSpeech {

    @Implementation
    @Override
    protected void __constructor__(Context context, TextToSpeech.OnInitListener listener, String engine,
            String packageName, boolean useFallback) {
        super.__constructor__(context, listener, engine, packageName, useFallback);
        if (listener != null) {
            // Posting to the main looper makes onInit run after the constructor returns, as with a
            // bound engine, not while the app is still constructing the engine.
            new Handler(Looper.getMainLooper()).post(() -> listener.onInit(TextToSpeech.SUCCESS));
        }
    }

    @Implementation
    @Override
    protected int isLanguageAvailable(Locale locale) {
        // A whole tag such as "tr-TR" is reduced to "tr". Only the part before the first '-' or
        // '_' is checked.
        String language = locale.getLanguage().split("[-_]")[0];
        return Arrays.asList(Locale.getISOLanguages()).contains(language)
                ? TextToSpeech.LANG_AVAILABLE : TextToSpeech.LANG_NOT_SUPPORTED;
    }

    @Resetter
    public static void reset() {
        // Robolectric runs this between tests, so speech recorded in one test does not reach the
        // next.
        ShadowTextToSpeech.reset();
    }
}
