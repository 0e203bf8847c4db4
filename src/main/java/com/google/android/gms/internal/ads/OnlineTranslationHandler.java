/*
 * Takes the message a TranslateTask posts from its worker thread and applies it on the looper
 * given at construction, so views are touched only there. The message's what decides success. Only
 * then is obj read as the translation; on failure obj is ignored and a localized error string is
 * used instead.
 */
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ChatAdapter;
import app.ads.ChatMessage;

import prefs.TextSizes;

import storage.TranslatorStore;

import translate.TranslateTask;

import welrario.turkish.german.ChatTranslator;
import welrario.turkish.german.MainActivity;
import welrario.turkish.german.R;
import welrario.turkish.german.VoiceTranslator;

/**
 * Brings an online translation back to its screen on the screen's thread: kind 3 the chat, kind 4
 * the main screen (shown in the output and saved to the history), kind 5 the voice screen.
 */
public final class OnlineTranslationHandler extends Handler {
    public final Object activity;
    public final int kind;

    public OnlineTranslationHandler(Object activity, Looper looper, int kind) {
        super(looper);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message message) {
        // TranslateTask sends TRANSLATED with the text or FAILED with an exception message. Any
        // other what value is also treated as a failure.
        boolean translated = message.what == TranslateTask.TRANSLATED;
        String text = translated ? (String) message.obj : null;
        if (translated) {
            // This is set before the per-screen branch, so it holds for every kind, and it is left
            // unchanged when a translation fails.
            TextSizes.translatedText = text;
        }
        switch (kind) {
            case 3: {
                ChatTranslator screen = (ChatTranslator) activity;
                reply(screen.adapter, screen.translateList, translated ? text
                        : screen.getString(R.string.request_failed_please_try_again_in_few_minutes_your_request_could_not_complete_succesfully_please_try_1));
                return;
            }
            case 4: {
                MainActivity screen = (MainActivity) activity;
                screen.progressBar1.setVisibility(View.GONE);
                if (!translated) {
                    screen.tvOutput.setText(screen.getString(R.string.error_translate));
                    return;
                }
                screen.tvOutput.setText(text);
                TranslatorStore history = screen.adp;
                // The store is opened again before the write because its helper is closed once
                // more at the end of this branch.
                history.reset();
                // Input and output are trimmed and saved with the lan1 and lan2 stored at this
                // moment. The insert ignores conflicts rather than failing.
                history.translate(String.valueOf(screen.etInput.getText()).trim(), text.trim(),
                        screen.settings.getString("lan1", "1"), screen.settings.getString("lan2", "1"));
                history.dbHelper.close();
                return;
            }
            default: {
                VoiceTranslator screen = (VoiceTranslator) activity;
                reply(screen.translateAdapter, screen.translateList, translated ? text : screen.getString(R.string.error_translate));
            }
        }
    }

    private static void reply(ChatAdapter adapter, RecyclerView list, String text) {
        adapter.addItem(new ChatMessage(text, false));
        // The size is read after the new message is added, so the newest item comes into view; for
        // example, with three items it scrolls to position 2.
        list.scrollToPosition(adapter.items.size() - 1);
    }
}
