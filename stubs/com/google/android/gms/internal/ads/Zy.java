// Stand-in for Tink's HmacParameters (shaded in GMS ads): a key size, a() has an ID requirement, c variant.
package com.google.android.gms.internal.ads;

public class Zy {
    public final int a;
    public final Yy c;

    public Zy(int keySizeBytes, Yy variant) {
        this.a = keySizeBytes;
        this.c = variant;
    }

    public boolean a() {
        return c != Yy.e;
    }
}
