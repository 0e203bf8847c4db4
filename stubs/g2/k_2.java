// Stand-in for the Mobile Ads builder-creation task behind AdLoader.Builder.
package g2;

import android.content.Context;

import com.google.android.gms.internal.ads.Ea;

public final class k_2 {
    private final o_2 clientApi;
    private final Context context;
    private final String adUnitId;
    private final Ea adapterCreator;

    public k_2(o_2 clientApi, Context context, String adUnitId, Ea adapterCreator) {
        this.clientApi = clientApi;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    /** Returns the IAdLoaderBuilder (a G_2); remote is ignored. */
    public Object d(Context context, boolean remote) {
        return clientApi.newAdLoaderBuilder(this.context, adUnitId, adapterCreator);
    }
}
