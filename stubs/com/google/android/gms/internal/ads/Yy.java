// Stand-in for Tink's HmacParameters.Variant (shaded in GMS ads): b TINK, c CRUNCHY, d LEGACY, e NO_PREFIX.
package com.google.android.gms.internal.ads;

public final class Yy {
    public static final Yy b = new Yy("TINK");
    public static final Yy c = new Yy("CRUNCHY");
    public static final Yy d = new Yy("LEGACY");
    public static final Yy e = new Yy("NO_PREFIX");

    private final String name;

    private Yy(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
