// Stand-in for the app-open ad's full-screen event forwarder: b is the app's FullScreenContentCallback.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenContentCallbackHolder {
    public FullScreenContentCallback b;
}
