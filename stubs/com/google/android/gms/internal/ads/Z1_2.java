// Stand-in for ExoPlayer's SubtitleParser.Factory (shaded in GMS ads) (compile-only).
package com.google.android.gms.internal.ads;

public interface Z1_2 {
}
