// Stand-in for Tink's SecretBytes (shaded in GMS ads): c holds the key bytes.
package com.google.android.gms.internal.ads;

public class Kw {
    public final Object c;

    public Kw(KA bytes) {
        this.c = bytes;
    }
}
