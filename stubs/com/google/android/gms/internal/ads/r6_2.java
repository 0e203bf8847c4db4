// Stand-in for the GMS ads internal signals object (compile-only).
package com.google.android.gms.internal.ads;

public class r6_2 {
}
