// Stand-in for the app-open ad's full-screen event forwarder: b is the app's FullScreenContentCallback.
package com.google.android.gms.internal.ads;

import a2.t_2;

public final class FullScreenContentCallbackHolder {
    public t_2 b;
}
