// Stand-in for com.google.android.gms.ads.AdRequest.Builder (R8-merged class, kind 21): collects request data.
package W4;

import android.os.Bundle;

import g2.z0_2;

public final class c_2 {
    public final z0_2 data = new z0_2();

    /** kind is the R8 merged-class kind; 21 is AdRequest.Builder. */
    public c_2(int kind) {
    }

    public c_2 addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
        data.networkExtras.putBundle(adapterClass.getName(), extras);
        return this;
    }
}
