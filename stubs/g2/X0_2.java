// Stand-in for the Mobile Ads request-parcel factory.
package g2;

import android.content.Context;

import adrequest.AdRequestParcel;

public final class X0_2 {
    private X0_2() {
    }

    public static AdRequestParcel a(Context context, A0_2 request) {
        return new AdRequestParcel(request);
    }
}
