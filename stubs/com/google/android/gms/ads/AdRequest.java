// Stand-in for com.google.android.gms.ads.AdRequest: a built request; a holds its internal request data.
package com.google.android.gms.ads;

import android.os.Bundle;

import g2.A0_2;
import g2.z0_2;

public final class AdRequest {
    public final A0_2 a;

    public AdRequest(Builder builder) {
        this.a = new A0_2(builder.data);
    }

    // Stand-in for com.google.android.gms.ads.AdRequest.Builder (R8-merged class, kind 21): collects request data.
    public static final class Builder {
        public final z0_2 data = new z0_2();

        /** kind is the R8 merged-class kind; 21 is AdRequest.Builder. */
        public Builder(int kind) {
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            data.networkExtras.putBundle(adapterClass.getName(), extras);
            return this;
        }
    }
}
