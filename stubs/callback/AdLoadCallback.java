// Stand-in for a GMS ads internal callback that receives a loaded native ad.
package callback;

import com.google.android.gms.ads.nativead.NativeAd;

public interface AdLoadCallback {
    void onLoaded(NativeAd ad);
}
