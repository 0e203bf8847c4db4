// Stand-in for Tink's AesEaxKey (shaded in GMS ads).
package com.google.android.gms.internal.ads;

public class mx {
    public final ox a;
    public final Kw b;
    public final KA c;
    public final Integer d;

    public mx(ox parameters, Kw keyBytes, KA outputPrefix, Integer idRequirement) {
        this.a = parameters;
        this.b = keyBytes;
        this.c = outputPrefix;
        this.d = idRequirement;
    }
}
