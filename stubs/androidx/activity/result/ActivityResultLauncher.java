// Stand-in for androidx.activity.result.ActivityResultLauncher: starts the contract's request with its own request code.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.result.contract.ActivityResultContract;

public final class ActivityResultLauncher<I> {
    private final Activity activity;
    private final int requestCode;
    private final ActivityResultContract<?> contract;
    private final ActivityResultCallback<Object> callback;

    @SuppressWarnings("unchecked")
    public ActivityResultLauncher(Activity activity, int requestCode, ActivityResultContract<?> contract,
            ActivityResultCallback<?> callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = (ActivityResultCallback<Object>) callback;
    }

    public void launch(I input) {
        if (input instanceof IntentSenderRequest) {
            IntentSenderRequest request = (IntentSenderRequest) input;
            try {
                activity.startIntentSenderForResult(request.intentSender, requestCode, request.fillInIntent,
                        request.flagsMask, request.flagsValues, 0);
            } catch (IntentSender.SendIntentException e) {
                // Throws here, where androidx's ComponentActivity delivers RESULT_CANCELED
                // carrying the exception.
                throw new RuntimeException(e);
            }
            return;
        }
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }

    /** Hands a result to the callback when it answers this launcher's request; true if it did. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        // androidx matches request codes in ActivityResultRegistry.dispatchResult, not on the
        // launcher.
        if (requestCode != this.requestCode) {
            return false;
        }
        callback.onActivityResult(contract.parseResult(resultCode, data));
        return true;
    }
}
