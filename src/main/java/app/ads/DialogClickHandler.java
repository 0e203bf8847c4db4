/*
 * Handles button clicks on dialogs owned by an OfflineVoiceTranslator, choosing the action by
 * kind. Kind 0 swaps the prompt for a progress dialog, stores it on the owner, then builds a
 * translator client for the language pair saved under lan1 and lan2 and chains work onto its
 * initTask, reporting to VoiceTextHandler on success and VoiceTranslatorCallback on failure. Kind
 * 1 records a declined download in the settings and closes the activity. Kind 2 clears the chat
 * adapter, shows an interstitial and reveals both ad containers; any other kind only reveals them.
 * Each branch needs owner fields that are already set, or it throws
 * UninitializedPropertyAccessException.
 */
package app.ads;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertController;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.ResultCallback;

import welrario.turkish.german.OfflineVoiceTranslator;
import welrario.turkish.german.R;

import kotlin.jvm.internal.Intrinsics;

import com.google.mlkit.nl.translate.Translator;

import com.google.android.gms.tasks.Task;

import app.translate.ui.TypedHolder;


import com.google.mlkit.common.model.DownloadConditions;

import executors.InlineExecutor;

import interstitial.InterstitialAdManager;

import com.google.mlkit.nl.translate.TranslatorOptions;

import com.google.mlkit.nl.translate.Translation;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Selects the click action; 0, 1 and 2 have their own branches and every other value shares
     * the default one.
     */
    public final int kind;
    /**
     * Owning activity whose settings, adapter, ad manager and ad containers the branches read and
     * change.
     */
    public final OfflineVoiceTranslator translator;

    public DialogClickHandler(OfflineVoiceTranslator translator, int kind) {
        this.kind = kind;
        this.translator = translator;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0: {
                OfflineVoiceTranslator owner = this.translator;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                // The prompt is cancelled first so that only the progress dialog built below stays
                // on screen.
                dialogInterface.cancel();
                String message = owner.getString(R.string.downloading_model_wait);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                LinearLayout linearLayout = new LinearLayout(owner);
                // Orientation 0 is horizontal, so the spinner sits to the left of the text, and
                // gravity 17 centres both.
                linearLayout.setOrientation(0);
                linearLayout.setPadding(30, 30, 30, 30);
                linearLayout.setGravity(17);
                // -2 is WRAP_CONTENT for both sides; this one params object serves both the row
                // and the spinner.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                layoutParams.gravity = 17;
                linearLayout.setLayoutParams(layoutParams);
                ProgressBar progressBar = new ProgressBar(owner);
                progressBar.setIndeterminate(true);
                // Right padding of 30 px keeps the spinner apart from the message.
                progressBar.setPadding(0, 0, 30, 0);
                progressBar.setLayoutParams(layoutParams);
                LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(-2, -2);
                textLayoutParams.gravity = 17;
                TextView textView = new TextView(owner);
                textView.setText(message);
                textView.setTextColor(Color.parseColor("#000000"));
                textView.setTextSize(20.0f);
                textView.setLayoutParams(textLayoutParams);
                linearLayout.addView(progressBar);
                linearLayout.addView(textView);
                AlertDialog.Builder builder = new AlertDialog.Builder(owner);
                // Cancelable is set straight on the builder params, so the back key can dismiss
                // the progress dialog.
                builder.P.mCancelable = true;
                AlertController.AlertParams dialogParams = builder.P;
                dialogParams.mView = linearLayout;
                AlertDialog dialog = builder.create();
                // The window is shrunk to fit its content by copying its current attributes and
                // setting width and height to -2; with no window the default size stays.
                if (dialog.getWindow() != null) {
                    WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
                    Window window = dialog.getWindow();
                    windowParams.copyFrom(window != null ? window.getAttributes() : null);
                    windowParams.width = -2;
                    windowParams.height = -2;
                    Window dialogWindow = dialog.getWindow();
                    if (dialogWindow != null) {
                        dialogWindow.setAttributes(windowParams);
                    }
                }
                owner.toolbarHelper = dialog;
                dialog.show();
                SharedPreferences settings = owner.settings;
                if (settings != null) {
                    // Each code falls back to "1" when the key is missing, and String.valueOf
                    // turns a null result into "null" instead of throwing.
                    String firstLanguage = String.valueOf(settings.getString("lan1", "1"));
                    SharedPreferences settingsForSecond = owner.settings;
                    if (settingsForSecond != null) {
                        String secondLanguage = String.valueOf(settingsForSecond.getString("lan2", "1"));
                        // The client is built straight from the two stored codes, with no check
                        // that they are valid.
                        Translator client = Translation.getClient(new TranslatorOptions(firstLanguage, secondLanguage));
                        DownloadConditions downloadRules = new DownloadConditions();
                        InlineExecutor executor = InlineExecutor.INSTANCE;
                        TypedHolder downloadStep = new TypedHolder(17, client, downloadRules, false);
                        // The step runs once initTask completes, whether it succeeded or failed,
                        // with the client and a default DownloadConditions.
                        Task task = client.initTask.continueWithTask(executor, downloadStep);
                        // Success goes to VoiceTextHandler kind 0 and failure to
                        // VoiceTranslatorCallback kind 1.
                        task.addOnSuccessListener(new ResultCallback(new VoiceTextHandler(owner, 0), 23)).addOnFailureListener(new VoiceTranslatorCallback(owner, 1));
                        return;
                    } else {
                        // A missing settings object throws here while the progress dialog is
                        // already showing.
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
            }
            case 1: {
                OfflineVoiceTranslator owner = this.translator;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.cancel();
                SharedPreferences settings = owner.settings;
                if (settings != null) {
                    SharedPreferences.Editor edit = settings.edit();
                    Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
                    // "not" is saved under the download key; apply writes asynchronously, so
                    // finish below does not wait for the disk.
                    edit.putString("download", "not");
                    edit.apply();
                    // The toast uses the activity as its context and is shown before finish is
                    // called.
                    Toast.makeText(owner, owner.getString(R.string.download_declined), Toast.LENGTH_SHORT).show();
                    owner.finish();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("settings");
                throw null;
            }
            case 2: {
                OfflineVoiceTranslator owner = this.translator;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                // The fields are checked in order, so a missing one throws after earlier steps
                // ran; for example, the chat is already cleared when the interstitial manager is
                // missing.
                ChatAdapter chatAdapter = owner.translateAdapter;
                if (chatAdapter != null) {
                    chatAdapter.clear();
                    InterstitialAdManager interstitialAdManager = owner.interstitialAdManager;
                    if (interstitialAdManager != null) {
                        interstitialAdManager.showAd();
                        View bottomContainer = owner.adContainerView;
                        if (bottomContainer != null) {
                            bottomContainer.setVisibility(View.VISIBLE);
                            View topContainer = owner.adTopViewContainer;
                            if (topContainer != null) {
                                topContainer.setVisibility(View.VISIBLE);
                                // The dialog is cancelled only after both containers are visible;
                                // if a check above throws, it is not cancelled here.
                                dialogInterface.cancel();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("interstitialAdManager");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            default: {
                OfflineVoiceTranslator owner = this.translator;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                // Matches kind 2 without clearing the chat or showing an interstitial.
                View bottomContainer = owner.adContainerView;
                if (bottomContainer != null) {
                    bottomContainer.setVisibility(View.VISIBLE);
                    View topContainer = owner.adTopViewContainer;
                    if (topContainer != null) {
                        topContainer.setVisibility(View.VISIBLE);
                        dialogInterface.cancel();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                throw null;
            }
        }
    }
}
