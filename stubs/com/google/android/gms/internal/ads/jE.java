// Stand-in for ExoPlayer's AnalyticsListener.EventTime (shaded in GMS ads) (compile-only).
package com.google.android.gms.internal.ads;

public class jE {
}
