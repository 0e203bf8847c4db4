package consent;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import app.ads.ConsentDismissForwarder;
import app.ads.ConsentResultHandler;

/** Once the consent information is up to date, shows the consent form if one is required (kind 12). */
public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Activity activity;
    public final int kind;
    public final ConsentResultHandler listener;

    public ConsentUpdateListener(Activity activity, int kind, ConsentResultHandler listener) {
        this.activity = activity;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentDismissForwarder(listener));
    }
}
