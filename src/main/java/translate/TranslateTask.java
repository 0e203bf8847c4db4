/*
 * Runs one translation as a Runnable whose kind picks the route and how the two stored objects are
 * read. For the online kinds, first is the text and second the activity; for the offline kinds,
 * first is the activity and second the text. Online requests block the running thread on HTTP, so
 * callers start them on a new thread. Offline requests return at once with an ML Kit task whose
 * per-screen listeners get the result.
 */
package translate;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.FailureHandler;
import app.ads.ResultHandler;
import app.ads.TranslatorResultListener;
import app.ads.TranslatorTextHandler;
import app.ads.VoiceTextHandler;
import app.ads.VoiceTranslatorCallback;
import app.ui.ResultCallback;

import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;

import com.google.mlkit.nl.translate.Translation;

import welrario.turkish.german.ChatTranslator;
import welrario.turkish.german.MainActivity;
import welrario.turkish.german.OfflineChatTranslator;
import welrario.turkish.german.OfflineTranslator;
import welrario.turkish.german.OfflineVoiceTranslator;
import welrario.turkish.german.R;
import welrario.turkish.german.VoiceTranslator;

/**
 * Translates one text from the stored language lan1 into lan2, on the thread that runs it.
 * Kinds 4 (chat), 5 (main screen) and 9 (voice screen) ask the online translation service and hand
 * the answer to the screen's handler: message 0 with the translation, 1 when it failed. Kinds 6,
 * 7 and 8 (the offline screens) use the on-device translator and its listeners.
 */
public final class TranslateTask implements Runnable {
    public static final int TRANSLATED = 0;
    public static final int FAILED = 1;

    public final int kind;
    public final Object first;
    public final Object second;

    public TranslateTask(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                // second must be both an Activity and the matching screen type. A mismatched kind
                // throws ClassCastException on the worker thread and no message is sent.
                online((Activity) second, (String) first, ((ChatTranslator) second).handler);
                return;
            case 5:
                online((Activity) second, (String) first, ((MainActivity) second).getHandler());
                return;
            case 9:
                online((Activity) second, (String) first, ((VoiceTranslator) second).uiHandler);
                return;
            case 6: {
                OfflineChatTranslator screen = (OfflineChatTranslator) first;
                // Task listeners added without an executor run on the main thread, so they may
                // update views. ResultCallback only forwards the translation to its handler.
                offline(screen).translate((String) second)
                        .addOnSuccessListener(new ResultCallback(new ResultHandler(screen, 1), 18))
                        .addOnFailureListener(new FailureHandler(screen, 0));
                return;
            }
            case 7: {
                OfflineTranslator screen = (OfflineTranslator) first;
                offline(screen).translate((String) second)
                        .addOnSuccessListener(new ResultCallback(new TranslatorTextHandler(screen, 0), 20))
                        .addOnFailureListener(new TranslatorResultListener(screen, 0));
                return;
            }
            // Kind 8 and any kind not listed above come here and treat first as the offline voice
            // screen.
            default: {
                OfflineVoiceTranslator screen = (OfflineVoiceTranslator) first;
                offline(screen).translate((String) second)
                        .addOnSuccessListener(new ResultCallback(new VoiceTextHandler(screen, 1), 21))
                        .addOnFailureListener(new VoiceTranslatorCallback(screen, 0));
            }
        }
    }

    private static Translator offline(Context context) {
        // A new client is built on every call from the pair stored at that moment, so a language
        // change applies to the next translation.
        SharedPreferences settings = context.getSharedPreferences("New_MyApp_Settings", 0);
        return Translation.getClient(new TranslatorOptions(settings.getString("lan1", "1"), settings.getString("lan2", "1")));
    }

    private static void online(Context context, String text, Handler handler) {
        try {
            String translated = request(context, text);
            // obtainMessage sets what and obj together, for example what 0 with the translated
            // string, and sendMessage queues it for the handler's looper.
            handler.sendMessage(handler.obtainMessage(TRANSLATED, translated));
        } catch (IOException | JSONException e) {
            handler.sendMessage(handler.obtainMessage(FAILED, e.getMessage()));
        }
    }

    /** Asks the translation service (its address is the setting translate_url) for the translation. */
    public static String request(Context context, String text) throws IOException, JSONException {
        SharedPreferences settings = context.getSharedPreferences("New_MyApp_Settings", 0);
        // A stored translate_url takes precedence; the string resource is only the fallback.
        String url = settings.getString("translate_url", context.getString(R.string.translate_url));
        JSONObject body = new JSONObject()
                .put("q", text)
                .put("source", settings.getString("lan1", "1"))
                .put("target", settings.getString("lan2", "1"))
                .put("format", "text");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            // Connecting may take up to 10 seconds and each read up to 20. A timeout surfaces as
            // an IOException, which online reports as FAILED.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            // setDoOutput must precede getOutputStream for the request to carry a body. Closing
            // the stream in its try block sends the body before the response is read.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            // Codes of 400 and up deliver their body through getErrorStream, which can be null
            // when there is no body; that yields an empty answer.
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String answer = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (status != 200) {
                // Any status other than 200 fails, including other 2xx codes. For example, a 503
                // with body {"error":"busy"} gives "HTTP 503 busy", and a non-JSON error body
                // makes JSONObject throw JSONException instead.
                throw new IOException("HTTP " + status + " " + (answer.isEmpty() ? "" : new JSONObject(answer).optString("error")));
            }
            // A missing translatedText field throws JSONException, which online also reports as
            // FAILED.
            return new JSONObject(answer).getString("translatedText");
        } finally {
            connection.disconnect();
        }
    }
}
