// Stand-in for ExoPlayer's Format.Builder (shaded in GMS ads) (compile-only).
package com.google.android.gms.internal.ads;

import java.util.List;

public class J_2 {
    public String a;
    public String d;
    public int e;
    public List o;
    public int E;
    public String m;

    /** setSampleMimeType. */
    public J_2 b(String mimeType) {
        this.m = mimeType;
        return this;
    }
}
