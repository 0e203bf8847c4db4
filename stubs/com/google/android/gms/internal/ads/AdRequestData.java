// Stand-in for the Mobile Ads internal request data, built from a RequestBuilder.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public final class AdRequestData {
    public final Set<String> testDevices;
    public final Bundle networkExtras;

    public AdRequestData(RequestBuilder builder) {
        this.testDevices = new HashSet<>(builder.d);
        this.networkExtras = new Bundle(builder.networkExtras);
    }
}
