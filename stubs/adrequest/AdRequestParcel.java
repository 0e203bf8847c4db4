// Stand-in for the Mobile Ads AdRequestParcel: the request as sent to a loader.
package adrequest;

import g2.A0_2;

public final class AdRequestParcel {
    public final A0_2 request;

    public AdRequestParcel(A0_2 request) {
        this.request = request;
    }
}
