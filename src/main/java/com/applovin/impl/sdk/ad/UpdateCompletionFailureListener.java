package com.applovin.impl.sdk.ad;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/** Logs a failed completion of a downloaded app update (kinds 21 and 22). */
public final class UpdateCompletionFailureListener implements OnFailureListener {
    public final int kind;

    public UpdateCompletionFailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("AppUpdate", "Completing the update failed", e);
    }
}
