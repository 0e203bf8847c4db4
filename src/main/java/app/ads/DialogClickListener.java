/*
 * Handles a button press on dialogs of the OfflineChatTranslator activity, with mode selecting the
 * action. Mode 0 swaps the prompt for a cancelable progress dialog, stores it in dialogHelper and
 * starts an ML Kit translator task for the language pair saved in settings; the result handlers
 * attached to that task dismiss the dialog and record the outcome under the download key. Mode 1
 * records a declined download and closes the activity, mode 2 clears the chat, and the remaining
 * branch only restores the ad containers.
 */
package app.ads;

import com.google.mlkit.nl.translate.Translation;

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

import interstitial.InterstitialAdManager;
import app.ui.ResultCallback;

import welrario.turkish.german.OfflineChatTranslator;
import welrario.turkish.german.R;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction, so one instance always performs the same one of the four branches.
     */
    public final int mode;
    public final OfflineChatTranslator translator;

    public DialogClickListener(OfflineChatTranslator translator, int mode) {
        this.mode = mode;
        this.translator = translator;
    }

    // 0: download the language model, 1: decline the download, 2: clear the chat, else: dismiss
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        OfflineChatTranslator translator = this.translator;

        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(translator, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                // The prompting dialog is closed before the progress dialog is built, so the two
                // are not on screen at once.
                dialog.cancel();
                String message = translator.getString(R.string.downloading_please_wait);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                LinearLayout layout = new LinearLayout(translator);
                // Orientation 0 is horizontal, so the spinner sits left of the text; gravity 17 is
                // Gravity.CENTER and -2 is WRAP_CONTENT, here and below.
                layout.setOrientation(0);
                layout.setPadding(30, 30, 30, 30);
                layout.setGravity(17);
                android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(-2, -2);
                layoutParams.gravity = 17;
                layout.setLayoutParams(layoutParams);
                ProgressBar progressBar = new ProgressBar(translator);

                progressBar.setIndeterminate(true);
                // The 30 px right padding keeps the spinner apart from the message text.
                progressBar.setPadding(0, 0, 30, 0);
                progressBar.setLayoutParams(layoutParams);
                android.widget.LinearLayout.LayoutParams textParams = new android.widget.LinearLayout.LayoutParams(-2, -2);
                textParams.gravity = 17;
                TextView textView = new TextView(translator);
                textView.setText(message);
                textView.setTextColor(Color.parseColor("#000000"));
                // The float overload of setTextSize takes scaled pixels, so this is 20 sp.
                textView.setTextSize(20.0F);
                textView.setLayoutParams(textParams);
                layout.addView(progressBar);
                layout.addView(textView);
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(translator);
                androidx.appcompat.app.AlertController.AlertParams alertParams = builder.P;
                // The user can cancel the progress dialog before the task ends; the result
                // handlers only dismiss it when dialogHelper is non-null.
                alertParams.mCancelable = true;
                alertParams.mView = layout;
                androidx.appcompat.app.AlertDialog progressDialog = builder.create();

                // The window attributes are copied, set to wrap content and written back, so the
                // dialog window fits its content instead of keeping its default width.
                if (progressDialog.getWindow() != null) {
                    WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
                    Window window = progressDialog.getWindow();
                    windowParams.copyFrom(window != null ? window.getAttributes() : null);
                    windowParams.width = -2;
                    windowParams.height = -2;
                    Window dialogWindow = progressDialog.getWindow();
                    if (dialogWindow != null) {
                        dialogWindow.setAttributes(windowParams);
                    }
                }

                // Kept on the activity so ResultHandler and FailureHandler can dismiss it when the
                // task ends.
                translator.dialogHelper = progressDialog;
                progressDialog.show();
                SharedPreferences prefs = translator.settings;
                if (prefs != null) {
                    // Both language codes fall back to "1" when nothing is stored under lan1 or
                    // lan2.
                    String lan1 = String.valueOf(prefs.getString("lan1", "1"));
                    prefs = translator.settings;

                    if (prefs != null) {
                        String lan2 = String.valueOf(prefs.getString("lan2", "1"));
                        com.google.mlkit.nl.translate.TranslatorOptions options = new com.google.mlkit.nl.translate.TranslatorOptions(lan1, lan2);
                        com.google.mlkit.nl.translate.Translator client = Translation.getClient(options);
                        com.google.mlkit.common.model.DownloadConditions conditions = new com.google.mlkit.common.model.DownloadConditions();
                        executors.InlineExecutor executor = executors.InlineExecutor.INSTANCE;
                        app.translate.ui.TypedHolder continuation = new app.translate.ui.TypedHolder(17, client, conditions, false);
                        // The continuation runs on InlineExecutor after the client's initTask
                        // completes, and the task it returns is the one the listeners below
                        // observe.
                        Task task = client.initTask.continueWithTask(executor, continuation);
                        OnFailureListener failureListener = new FailureHandler(translator, 1);
                        Function1 successHandler = new ResultHandler(translator, 0);
                        // Success goes through ResultCallback to ResultHandler mode 0, which
                        // records download=yes; failure goes to FailureHandler mode 1, which
                        // records not and shows a toast.
                        task.addOnSuccessListener(new ResultCallback(successHandler, 19)).addOnFailureListener(failureListener);
                    } else {
                        // settings is a lateinit field on the activity; if it is still unset, an
                        // uninitialized-property exception is thrown before any task starts.
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }

                return;
            case 1:
                Intrinsics.checkNotNullParameter(translator, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.cancel();
                // The decline is recorded as download=not, the same value FailureHandler writes
                // after a failed download.
                SharedPreferences downloadPrefs = translator.settings;
                if (downloadPrefs != null) {
                    SharedPreferences.Editor editor = downloadPrefs.edit();

                    Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
                    editor.putString("download", "not");
                    // apply writes to disk asynchronously, so finish() below does not wait for the
                    // write.
                    editor.apply();
                    Toast.makeText(translator, translator.getString(R.string.internet_was_disconnected_and_translation_action_is_failed), Toast.LENGTH_SHORT).show();
                    translator.finish();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }

                return;
            case 2:
                Intrinsics.checkNotNullParameter(translator, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                // Each missing lateinit field throws before the later steps run; a null
                // interstitialAdManager, for example, leaves the chat already cleared but the
                // containers unchanged.
                ChatAdapter adapter = translator.adapter;
                if (adapter != null) {
                    adapter.clear();
                    InterstitialAdManager interstitial = translator.interstitialAdManager;

                    if (interstitial == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("interstitialAdManager");
                        throw null;
                    }

                    interstitial.showAd();
                    View bottomContainer = translator.adContainerView;

                    if (bottomContainer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                        throw null;
                    }

                    bottomContainer.setVisibility(View.VISIBLE);
                    View topContainer = translator.adTopViewContainer;

                    if (topContainer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                        throw null;
                    }

                    topContainer.setVisibility(View.VISIBLE);
                    dialog.cancel();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }

                return;
            default:
                // This branch only restores both banner containers to visible and closes the
                // dialog, without touching the chat.
                Intrinsics.checkNotNullParameter(translator, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                View dismissBottomContainer = translator.adContainerView;

                if (dismissBottomContainer != null) {
                    dismissBottomContainer.setVisibility(View.VISIBLE);
                    View dismissTopContainer = translator.adTopViewContainer;

                    if (dismissTopContainer != null) {
                        dismissTopContainer.setVisibility(View.VISIBLE);
                        dialog.cancel();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
        }
    }
}
