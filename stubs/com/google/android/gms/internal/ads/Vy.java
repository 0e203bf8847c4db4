// Stand-in for Tink's HmacKey (shaded in GMS ads).
package com.google.android.gms.internal.ads;

public class Vy {
    public final Zy a;
    public final Kw b;
    public final KA c;
    public final Integer d;

    public Vy(Zy parameters, Kw keyBytes, KA outputPrefix, Integer idRequirement) {
        this.a = parameters;
        this.b = keyBytes;
        this.c = outputPrefix;
        this.d = idRequirement;
    }
}
