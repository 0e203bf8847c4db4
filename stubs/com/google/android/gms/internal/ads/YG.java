// Stand-in for ExoPlayer's ReorderingSeiMessageQueue (shaded in GMS ads) (compile-only).
package com.google.android.gms.internal.ads;

public class YG {
    public final O4_2 a;

    public YG(O4_2 consumer) {
        this.a = consumer;
    }
}
