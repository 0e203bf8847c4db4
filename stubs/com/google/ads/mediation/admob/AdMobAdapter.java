// Stand-in for com.google.ads.mediation.admob.AdMobAdapter: names the AdMob network extras in a request.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
