// Stand-in for Tink's MonitoringAnnotations (shaded in GMS ads) (compile-only).
package com.google.android.gms.internal.ads;

public class my {
}
