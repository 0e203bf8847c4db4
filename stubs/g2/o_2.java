// Stand-in for the Mobile Ads ClientApi: makes ad loader builders.
package g2;

import android.content.Context;

import com.google.android.gms.internal.ads.Ea;

public final class o_2 {
    public G_2 newAdLoaderBuilder(Context context, String adUnitId, Ea adapterCreator) {
        return new G_2(adUnitId);
    }
}
