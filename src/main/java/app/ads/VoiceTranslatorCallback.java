/*
 * Connects speech input and failure events to the chat list of OfflineVoiceTranslator. A speech
 * result adds the recognized words as a message with flag true, then trims them and starts a
 * background thread running TranslateTask with the trimmed text. An empty first result shows a
 * toast instead of translating. A failure with classId 1 dismisses the download dialog, stores
 * "not" under "download" and shows a toast. Any other failure appends the error text as a message
 * and scrolls to it.
 */
package app.ads;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import welrario.turkish.german.OfflineVoiceTranslator;
import welrario.turkish.german.R;

import com.google.android.gms.tasks.OnFailureListener;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;

import translate.TranslateTask;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Callbacks for OfflineVoiceTranslator. In onFailure, classId 1 handles a failed download and any
 * other id a failed translation. onActivityResult ignores classId and handles speech input.
 */
public final /* synthetic */ class VoiceTranslatorCallback implements ActivityResultCallback, OnFailureListener {
    /**
     * Only onFailure branches on this value.
     */
    public final /* synthetic */ int classId;
    public final /* synthetic */ OfflineVoiceTranslator translator;

    public /* synthetic */ VoiceTranslatorCallback(OfflineVoiceTranslator offlineVoiceTranslator, int classId) {
        this.classId = classId;
        this.translator = offlineVoiceTranslator;
    }

    @Override
    public void onFailure(Exception exc) {
        int classId = this.classId;
        OfflineVoiceTranslator offlineVoiceTranslator = this.translator;
        switch (classId) {
            case 1:
                Intrinsics.checkNotNullParameter(offlineVoiceTranslator, "this$0");
                Intrinsics.checkNotNullParameter(exc, "it");
                // The download dialog is held in toolbarHelper and is dismissed only when set.
                AlertDialog loadingDialog = offlineVoiceTranslator.toolbarHelper;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                SharedPreferences sharedPreferences = offlineVoiceTranslator.settings;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(editorEdit, "edit(...)");
                    // Sets "download" to "not", the value VoiceTextHandler overwrites with "yes"
                    // after a successful download.
                    editorEdit.putString("download", "not");
                    editorEdit.apply();
                    Toast.makeText(offlineVoiceTranslator, offlineVoiceTranslator.getString(R.string.not_download), Toast.LENGTH_SHORT).show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("settings");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(offlineVoiceTranslator, "this$0");
                Intrinsics.checkNotNullParameter(exc, "it");
                String errorText = offlineVoiceTranslator.getResources().getString(R.string.error_translate);
                Intrinsics.checkNotNullExpressionValue(errorText, "getString(...)");
                // Error lines are added with false as the second argument, like translations.
                ChatMessage chatMessage = new ChatMessage(errorText, false);
                ChatAdapter chatAdapter = offlineVoiceTranslator.translateAdapter;
                if (chatAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                chatAdapter.addItem(chatMessage);
                RecyclerView recyclerView = offlineVoiceTranslator.translateList;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("translateList");
                    throw null;
                }
                ChatAdapter scrollAdapter = offlineVoiceTranslator.translateAdapter;
                if (scrollAdapter != null) {
                    // Scrolls to the newest item, at index size minus one.
                    recyclerView.scrollToPosition(scrollAdapter.items.size() - 1);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
        }
    }

    @Override
    public void onActivityResult(Object resultObject) {
        ActivityResult activityResult = (ActivityResult) resultObject;
        OfflineVoiceTranslator offlineVoiceTranslator = this.translator;
        Intrinsics.checkNotNullParameter(offlineVoiceTranslator, "this$0");
        // Only a resultCode of -1, the value of Activity.RESULT_OK, is handled. Anything else is ignored
        // without feedback.
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            ArrayList<String> stringArrayListExtra = intent != null ? intent.getStringArrayListExtra("android.speech.extra.RESULTS") : null;
            if (stringArrayListExtra != null) {
                // Takes the first recognizer result; String.valueOf turns a null entry into the
                // text "null".
                String spokenText = String.valueOf(stringArrayListExtra.get(0));
                ChatMessage chatMessage = new ChatMessage();
                chatMessage.text = spokenText;
                // flag true marks the user's spoken line; translations added later use false.
                chatMessage.flag = true;
                ChatAdapter chatAdapter = offlineVoiceTranslator.translateAdapter;
                if (chatAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The spoken line is added before trimming, so it appears exactly as recognized.
                chatAdapter.addItem(chatMessage);
                // The check uses the untrimmed length, so a result of only spaces passes and is
                // trimmed to an empty string before the task starts.
                if (spokenText.length() > 0) {
                    // trim leading and trailing whitespace
                    int end = spokenText.length() - 1;
                    int start = 0;
                    boolean startFound = false;
                    while (start <= end) {
                        // Characters up to 32 count as blank. For example, " hi" ends with start 1
                        // and end 2, so "hi" is sent.
                        boolean isBlank = Intrinsics.compare((int) spokenText.charAt(!startFound ? start : end), 32) <= 0;
                        if (startFound) {
                            if (!isBlank) {
                                break;
                            }
                            end--;
                        } else if (isBlank) {
                            start++;
                        } else {
                            startFound = true;
                        }
                    }
                    // Translation runs on a new thread, so this callback returns at once; the task
                    // gets the activity and the trimmed text.
                    new Thread(new TranslateTask(offlineVoiceTranslator, 8, spokenText.subSequence(start, end + 1).toString())).start();
                    return;
                }
                // Reached only when the first result is empty; a cancelled recognition or a
                // missing result list returns earlier without any message.
                Toast.makeText(offlineVoiceTranslator, offlineVoiceTranslator.getString(R.string.text_error), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
