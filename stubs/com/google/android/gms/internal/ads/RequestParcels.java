// Stand-in for the Mobile Ads request-parcel factory.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class RequestParcels {
    private RequestParcels() {
    }

    public static AdRequestParcel a(Context context, AdRequestData request) {
        return new AdRequestParcel(request);
    }
}
