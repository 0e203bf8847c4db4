/*
 * Receives MainActivity's activity results, picked by action: 0 takes the Uri from a photo picker,
 * shows a progress dialog and runs ML Kit Latin text recognition on the image. Its success goes to
 * TranslationResultCallback and its failure dismisses the dialog. Any other action takes a speech
 * recognizer result and puts its first entry into etInput. onConsentInfoUpdated runs after a
 * consent update: it marks consent as requested, starts the ad-init coroutine at most once through
 * the interstitialLoading flag, and rebuilds the options menu when privacy options are required.
 */
package app.ads;

import com.google.mlkit.vision.text.TextRecognition;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import welrario.turkish.german.MainActivity;
import welrario.turkish.german.R;

import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

// 0 handles a picked image (text recognition), others a speech recognition result.
public final class MainActivityCallback implements androidx.activity.result.ActivityResultCallback {
    /**
     * 0 handles a picked image; every other value handles speech results.
     */
    public final int action;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object resultObject) {
        MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 0: {
                Uri uri = (Uri) resultObject;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // A null Uri means the picker closed with nothing chosen; only a toast is shown.
                if (uri != null) {
                    Log.d("PhotoPicker", "Selected URI: " + uri);
                    String message = mainActivity.getResources().getString(R.string.verifyImageText);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    // progress dialog: spinner next to a message
                    LinearLayout linearLayout = new LinearLayout(mainActivity);
                    // Orientation 0 is horizontal and gravity 17 is Gravity.CENTER, so the spinner
                    // sits left of the centred message; -2 is WRAP_CONTENT.
                    linearLayout.setOrientation(0);
                    linearLayout.setPadding(30, 30, 30, 30);
                    linearLayout.setGravity(17);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                    layoutParams.gravity = 17;
                    linearLayout.setLayoutParams(layoutParams);
                    ProgressBar progressBar = new ProgressBar(mainActivity);
                    progressBar.setIndeterminate(true);
                    progressBar.setPadding(0, 0, 30, 0);
                    progressBar.setLayoutParams(layoutParams);
                    LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(-2, -2);
                    textParams.gravity = 17;
                    TextView textView = new TextView(mainActivity);
                    textView.setText(message);
                    textView.setTextColor(Color.parseColor("#000000"));
                    textView.setTextSize(20.0f);
                    textView.setLayoutParams(textParams);
                    linearLayout.addView(progressBar);
                    linearLayout.addView(textView);
                    androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(mainActivity);
                    androidx.appcompat.app.AlertController.AlertParams alertParams = dialogBuilder.P;
                    // The user may dismiss the dialog before recognition finishes.
                    alertParams.mCancelable = true;
                    alertParams.mView = linearLayout;
                    final androidx.appcompat.app.AlertDialog progressDialog = dialogBuilder.create();
                    // Existing window attributes are copied first so only the width and height
                    // change, both to wrap content.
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
                    // The dialog is shown before the image is read, so the spinner is visible
                    // during decoding and recognition.
                    progressDialog.show();
                    try {
                        // Reading the image can throw IOException; the dialog is then dismissed
                        // and nothing else happens.
                        com.google.mlkit.vision.common.InputImage image = com.google.mlkit.vision.common.InputImage.fromFilePath(mainActivity, uri);
                        // process runs asynchronously and returns a Task; the progress dialog is
                        // passed to both the success and failure handlers so that either outcome
                        // can close it.
                        Task task = TextRecognition.getClient(com.google.mlkit.vision.text.latin.TextRecognizerOptions.DEFAULT_OPTIONS).process(image);
                        TranslationResultCallback translationResultCallback = new TranslationResultCallback(progressDialog, mainActivity, 0);
                        task.addOnSuccessListener(new app.ui.ResultCallback(translationResultCallback, 16)).addOnFailureListener(new DismissOnFailureListener(progressDialog, 0));
                        return;
                    } catch (IOException e) {
                        e.printStackTrace();
                        progressDialog.dismiss();
                        return;
                    }
                }
                Toast.makeText(mainActivity, mainActivity.getString(R.string.imageNotSelected), Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) resultObject;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // -1 is Activity.RESULT_OK; a cancelled recognizer leaves the input unchanged.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    // This key is RecognizerIntent.EXTRA_RESULTS, whose list is ordered by
                    // confidence, so index 0 is the top hypothesis.
                    ArrayList<String> stringArrayListExtra = intent != null ? intent.getStringArrayListExtra("android.speech.extra.RESULTS") : null;
                    if (stringArrayListExtra != null) {
                        androidx.appcompat.widget.AppCompatEditText etInput = mainActivity.etInput;
                        if (etInput != null) {
                            etInput.setText(stringArrayListExtra.get(0));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("etInput");
                            throw null;
                        }
                    }
                    return;
                }
                return;
            }
        }
    }

    /**
     * A form error is only logged; the rest still runs, so ads can start whenever consent already
     * allows them.
     */
    public final void onConsentInfoUpdated(FormError formError) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        if (formError != null) {
            Log.w("MainActivity", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
        }
        // Records that consent was requested, whatever the outcome.
        mainActivity.consentRequested.set(true);
        ConsentManager consentManager = mainActivity.googleMobileAdsConsentManager;
        if (consentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
        }
        // getAndSet(true) returns the old value, so only the first caller that finds the flag
        // false launches the init coroutine.
        if (consentManager.consentInformation.canRequestAds() && !mainActivity.interstitialLoading.getAndSet(true)) {
            // The coroutine runs on the IO dispatcher, off the main thread.
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MobileInitCoroutine(mainActivity, null));
        }
        ConsentManager privacyConsentManager = mainActivity.googleMobileAdsConsentManager;
        if (privacyConsentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
        }
        // When privacy options are REQUIRED, the options menu is invalidated so the system
        // recreates it.
        if (privacyConsentManager.consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            mainActivity.invalidateOptionsMenu();
        }
        ConsentManager recheckConsentManager = mainActivity.googleMobileAdsConsentManager;
        if (recheckConsentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
        }
        // Repeats the earlier check; since the flag is already set if the first check launched,
        // this launches only when the first found ads not allowed and this one finds them allowed.
        if (recheckConsentManager.consentInformation.canRequestAds() && !mainActivity.interstitialLoading.getAndSet(true)) {
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MobileInitCoroutine(mainActivity, null));
        }
    }
}
