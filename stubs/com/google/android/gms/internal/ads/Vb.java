// Stand-in for ExoPlayer's VideoRendererEventListener.EventDispatcher (shaded in GMS ads) (compile-only).
package com.google.android.gms.internal.ads;

public class Vb {
    public Object d;
}
