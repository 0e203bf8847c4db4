// Stand-in for a GMS ads internal config object (compile-only).
package com.google.android.gms.internal.ads;

public class xw {
}
