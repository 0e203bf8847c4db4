// Stand-in for Tink's AesEaxParameters.Variant (shaded in GMS ads): j TINK, k CRUNCHY, l NO_PREFIX.
package com.google.android.gms.internal.ads;

public final class kx {
    public static final kx j = new kx("TINK");
    public static final kx k = new kx("CRUNCHY");
    public static final kx l = new kx("NO_PREFIX");

    private final String name;

    private kx(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
