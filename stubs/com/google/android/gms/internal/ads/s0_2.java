// Stand-in for ExoPlayer's Format (shaded in GMS ads) (compile-only).
package com.google.android.gms.internal.ads;

import java.util.List;

public class s0_2 {
    public final String a;
    public final String d;
    public final int e;
    public final String m;
    public final List p;
    public final int F;

    public s0_2(J_2 builder) {
        this.a = builder.a;
        this.d = builder.d;
        this.e = builder.e;
        this.m = builder.m;
        this.p = builder.o;
        this.F = builder.E;
    }
}
