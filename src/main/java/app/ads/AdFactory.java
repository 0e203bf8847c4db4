// App helper (R8-outlined; also seen as AdRequestBuilders, AdRequestFactory, AdRequests, AppUtils, CollapsibleConfigs,
// RequestOptionsFactory): an AdRequest.Builder that asks AdMob for a collapsible banner.
package app.ads;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

public final class AdFactory {
    private AdFactory() {
    }

    /** new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras). */
    public static W4.c_2 createCollapsible(Bundle extras) {
        return new W4.c_2(21).addNetworkExtrasBundle(AdMobAdapter.class, extras);
    }
}
