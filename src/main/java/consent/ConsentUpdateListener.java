package consent;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import app.ads.ConsentDismissForwarder;
import app.ads.MainActivityCallback;

/** Once the consent information is up to date, shows the consent form if one is required (kind 12). */
public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Activity activity;
    public final int kind;
    public final MainActivityCallback listener;

    public ConsentUpdateListener(Activity activity, int kind, MainActivityCallback listener) {
        this.activity = activity;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // Runs only after a successful update. The form appears only when the platform reports
        // that one is required.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentDismissForwarder(listener));
    }
}
