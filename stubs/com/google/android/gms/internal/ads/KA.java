// Stand-in for Tink's Bytes (shaded in GMS ads).
package com.google.android.gms.internal.ads;

public class KA {
    public final byte[] a;

    public KA(byte[] data) {
        this.a = data;
    }
}
