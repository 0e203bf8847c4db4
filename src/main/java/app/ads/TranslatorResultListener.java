/*
 * Routes results back into OfflineTranslator for the photo picker, speech input and two kinds of
 * failure, with classId picking the branch. A picked image goes through on-device text recognition
 * behind a loading dialog, and the recognized text is handed to a chain of result callbacks. A
 * speech result fills the input field. On failure, classId 1 treats the error as a failed download
 * and records it in settings, while any other id shows the translation error in the output view.
 */
package app.ads;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import welrario.turkish.german.OfflineTranslator;
import welrario.turkish.german.R;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import app.ui.ResultCallback;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import com.google.mlkit.vision.text.TextRecognition;

import com.google.mlkit.vision.common.InputImage;

import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.io.IOException;
import java.util.ArrayList;

// Result and failure callbacks of OfflineTranslator; classId selects which one this instance is.
public final /* synthetic */ class TranslatorResultListener implements ActivityResultCallback, OnFailureListener {
    /**
     * onFailure reads it with 1 for a download failure and anything else for a translation
     * failure. onActivityResult reads it with 0 for the photo picker and anything else for speech.
     */
    public final /* synthetic */ int classId;
    public final /* synthetic */ OfflineTranslator translator;

    public /* synthetic */ TranslatorResultListener(OfflineTranslator offlineTranslator, int classId) {
        this.classId = classId;
        this.translator = offlineTranslator;
    }

    @Override
    public void onFailure(Exception exc) {
        int classId = this.classId;
        OfflineTranslator offlineTranslator = this.translator;
        switch (classId) {
            case 1:
                Intrinsics.checkNotNullParameter(offlineTranslator, "this$0");
                Intrinsics.checkNotNullParameter(exc, "it");
                // loadingDialog can be null when no dialog was shown, so it is dismissed only when
                // present.
                AlertDialog loadingDialog = offlineTranslator.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                SharedPreferences sharedPreferences = offlineTranslator.settings;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(editorEdit, "edit(...)");
                    // Sets "download" to "not"; a later successful download in
                    // TranslatorTextHandler overwrites it with "yes".
                    editorEdit.putString("download", "not");
                    editorEdit.apply();
                    Toast.makeText(offlineTranslator, offlineTranslator.getString(R.string.not_download), Toast.LENGTH_SHORT).show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("settings");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(offlineTranslator, "this$0");
                Intrinsics.checkNotNullParameter(exc, "it");
                View progressBar1 = offlineTranslator.progressBar1;
                if (progressBar1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar1");
                    throw null;
                }
                // The progress bar is hidden first, so it is already gone even if tvOutput is
                // unset and the next check throws.
                progressBar1.setVisibility(View.GONE);
                TextView tvOutput = offlineTranslator.tvOutput;
                if (tvOutput != null) {
                    tvOutput.setText(offlineTranslator.getResources().getString(R.string.error_translate));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvOutput");
                    throw null;
                }
        }
    }

    @Override
    public void onActivityResult(Object resultObject) {
        OfflineTranslator offlineTranslator = this.translator;
        switch (this.classId) {
            case 0:
                // A null URI means nothing was picked, which leads to the not-selected toast
                // below.
                Uri uri = (Uri) resultObject;
                Intrinsics.checkNotNullParameter(offlineTranslator, "this$0");
                if (uri != null) {
                    Log.d("PhotoPicker", "Selected URI: " + uri);
                    String message = offlineTranslator.getResources().getString(R.string.button_start);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    // The dialog is shown before recognition starts. It is dismissed by the
                    // failure listener or in the IOException path, while the success path hands it
                    // on to TranslationResultCallback.
                    AlertDialog loadingDialog = OfflineTranslator.createLoadingDialog(offlineTranslator, message);
                    loadingDialog.show();
                    try {
                        // InputImage.fromFilePath opens the image at the content URI and throws
                        // IOException if it cannot be read. process runs recognition with the
                        // default Latin options and returns a Task.
                        Task recognitionTask = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS).process(InputImage.fromFilePath(offlineTranslator, uri));
                        final TranslationResultCallback translationResultCallback = new TranslationResultCallback(loadingDialog, offlineTranslator, 1);
                        // The success listener wraps a TranslationResultCallback holding the
                        // dialog and activity; failures go to a listener given the same dialog.
                        recognitionTask.addOnSuccessListener(new ResultCallback(translationResultCallback, 22)).addOnFailureListener(new DismissOnFailureListener(loadingDialog, 1));
                        return;
                    } catch (IOException e) {
                        e.printStackTrace();
                        loadingDialog.dismiss();
                        return;
                    }
                }
                Toast.makeText(offlineTranslator, offlineTranslator.getString(R.string.not_selected), Toast.LENGTH_SHORT).show();
                return;
            default:
                ActivityResult activityResult = (ActivityResult) resultObject;
                Intrinsics.checkNotNullParameter(offlineTranslator, "this$0");
                // Only a resultCode of -1, the value of Activity.RESULT_OK, is used. Any other value, a
                // missing intent or a missing results list leaves etInput untouched.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    // Reads the recognizer's result list under the android.speech.extra.RESULTS
                    // key; a null intent gives null, so the field is not updated.
                    ArrayList<String> stringArrayListExtra = intent != null ? intent.getStringArrayListExtra("android.speech.extra.RESULTS") : null;
                    if (stringArrayListExtra != null) {
                        TextView etInput = offlineTranslator.etInput;
                        if (etInput != null) {
                            // Only the first result is put into the input field; any further
                            // entries are dropped.
                            etInput.setText(stringArrayListExtra.get(0));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("etInput");
                            throw null;
                        }
                    }
                }
                return;
        }
    }
}
