// App helper (R8-outlined; also seen as AdRequestBuilders, AdRequestFactory, AdRequests, AppUtils, CollapsibleConfigs,
// RequestOptionsFactory): an AdRequest.Builder that asks AdMob for a collapsible banner.
package app.ads;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public final class AdFactory {
    private AdFactory() {
    }

    /** new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras). */
    public static AdRequest.Builder createCollapsible(Bundle extras) {
        // The extras are attached for AdMobAdapter only, so a collapsible key reaches the AdMob
        // network and no other.
        return new AdRequest.Builder(21).addNetworkExtrasBundle(AdMobAdapter.class, extras);
    }
}
