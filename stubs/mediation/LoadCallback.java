// Stand-in for GMS ads MediationAdLoadCallback.
package mediation;

import a2.a_2;

public interface LoadCallback {
    Object onSuccess(Object ad);

    void onFailure(a_2 error);
}
