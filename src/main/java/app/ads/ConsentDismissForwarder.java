/*
 * Adapts the consent form's dismissal callback to a MainActivityCallback, handing the form error
 * straight to its onConsentInfoUpdated method.
 */
package app.ads;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentDismissForwarder implements ConsentForm.OnConsentFormDismissedListener {
    public final MainActivityCallback listener;

    public ConsentDismissForwarder(MainActivityCallback consentResultHandler) {
        this.listener = consentResultHandler;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        MainActivityCallback consentResultHandler = this.listener;
        Intrinsics.checkNotNullParameter(consentResultHandler, "$onConsentGatheringCompleteListener");
        // The error is passed unchanged, whatever value the form supplies, with no handling here.
        consentResultHandler.onConsentInfoUpdated(formError);
    }
}
