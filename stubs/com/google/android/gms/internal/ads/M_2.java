// Stand-in for ExoPlayer's ExtractorOutput (shaded in GMS ads): j = endTracks, m = seekMap, o = track.
package com.google.android.gms.internal.ads;

public interface M_2 {
    void j();

    void m(Z_2 seekMap);

    f0_2 o(int id, int type);
}
