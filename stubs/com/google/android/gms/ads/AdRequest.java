// Stand-in for com.google.android.gms.ads.AdRequest: a built request; a holds its internal request data.
package com.google.android.gms.ads;

import android.os.Bundle;

import com.google.android.gms.internal.ads.AdRequestData;
import com.google.android.gms.internal.ads.RequestBuilder;

public final class AdRequest {
    public final AdRequestData a;

    public AdRequest(Builder builder) {
        this.a = new AdRequestData(builder.data);
    }

    // Stand-in for com.google.android.gms.ads.AdRequest.Builder (R8-merged class, kind 21): collects request data.
    public static final class Builder {
        public final RequestBuilder data = new RequestBuilder();

        /** kind is the R8 merged-class kind; 21 is AdRequest.Builder. */
        public Builder(int kind) {
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            data.networkExtras.putBundle(adapterClass.getName(), extras);
            return this;
        }
    }
}
