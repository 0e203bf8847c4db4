/*
 * All four listener interfaces are implemented in one class. No method reads kind; each casts
 * target to the type its own use needs, so kind only tells which interface a caller registered it
 * for.
 */
package app.ui;

import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.preference.Preference;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.ArrayList;

import app.ads.ChatMessage;
import app.ads.MainActivityCallback;

import androidx.activity.result.ActivityResultCallback;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.jvm.functions.Function1;

import androidx.core.os.LocaleListCompat;

import translate.TranslateTask;

import welrario.turkish.german.R;
import welrario.turkish.german.VoiceTranslator;

/**
 * One listener object for several callback interfaces, chosen by kind. Success listeners hand the
 * task's result to their Function1 target; 15 reports a failed consent update; 17 applies the
 * app language chosen in the settings; 25 takes the voice screen's recognised speech.
 */
public final class ResultCallback implements OnSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener,
        Preference.OnPreferenceChangeListener, ActivityResultCallback {
    public final int kind;
    public final Object target;

    public ResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Here target must be a Function1. The task result is passed to it unchanged, and the
     * function's return value is dropped.
     */
    @Override
    public void onSuccess(Object result) {
        ((Function1) target).invoke(result);
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        ((MainActivityCallback) target).onConsentInfoUpdated(error);
    }

    /**
     * The new value becomes a string of language tags, such as "de" or "tr", applied app-wide
     * through AppCompatDelegate. Returning true lets the preference store the value.
     */
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(String.valueOf(newValue)));
        return true;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        VoiceTranslator voiceTranslator = (VoiceTranslator) target;
        // -1 is Activity.RESULT_OK, so a cancelled or failed recognition leaves the chat
        // unchanged.
        if (activityResult.getResultCode() != -1) {
            return;
        }
        Intent data = activityResult.getData();
        ArrayList<String> results = data != null ? data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) : null;
        if (results == null) {
            return;
        }
        // Only the first entry is used; the recognizer lists its matches best first.
        String text = String.valueOf(results.get(0));
        voiceTranslator.translateAdapter.addItem(new ChatMessage(text, true));
        if (text.length() > 0) {
            // The network request runs on a new thread. TranslateTask kind 9 posts its answer back
            // through the voice screen's uiHandler, and the user's words are already in the chat
            // before it starts.
            new Thread(new TranslateTask(text.trim(), 9, voiceTranslator)).start();
        } else {
            Toast.makeText(voiceTranslator, voiceTranslator.getString(R.string.text_error), Toast.LENGTH_SHORT).show();
        }
    }
}
