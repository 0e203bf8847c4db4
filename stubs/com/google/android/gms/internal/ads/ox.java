// Stand-in for Tink's AesEaxParameters (shaded in GMS ads): a key size, a() has an ID requirement, c variant.
package com.google.android.gms.internal.ads;

public class ox {
    public final int a;
    public final kx c;

    public ox(int keySizeBytes, kx variant) {
        this.a = keySizeBytes;
        this.c = variant;
    }

    public boolean a() {
        return c != kx.l;
    }
}
