// Stand-in for the Mobile Ads AdRequestParcel: the request as sent to a loader.
package adrequest;

import com.google.android.gms.internal.ads.AdRequestData;

public final class AdRequestParcel {
    public final AdRequestData request;

    public AdRequestParcel(AdRequestData request) {
        this.request = request;
    }
}
