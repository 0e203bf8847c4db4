// Stand-in for GMS ads MediationAdLoadCallback.
package mediation;

import com.google.android.gms.ads.AdError;

public interface LoadCallback {
    Object onSuccess(Object ad);

    void onFailure(AdError error);
}
