// Stand-in for the Mobile Ads AdRequestParcel: the request as sent to a loader.
package com.google.android.gms.internal.ads;

public final class AdRequestParcel {
    public final AdRequestData request;

    public AdRequestParcel(AdRequestData request) {
        this.request = request;
    }
}
