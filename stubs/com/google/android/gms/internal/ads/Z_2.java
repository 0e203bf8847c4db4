// Stand-in for ExoPlayer's SeekMap (shaded in GMS ads) (compile-only).
package com.google.android.gms.internal.ads;

public interface Z_2 {
}
