// Stand-in for com.google.android.gms.ads.AdLoadCallback (with InterstitialAdLoadCallback / AppOpenAdLoadCallback merged in): d(ad) loaded, b(error) failed.
package c2;

import a2.k_2;

public abstract class a_2 {
    public void d(Object ad) {
    }

    public void b(k_2 error) {
    }
}
