// Stand-in for Tink's PrimitiveSet.Entry (shaded in GMS ads) (compile-only).
package com.google.android.gms.internal.ads;

public class Fy {
}
