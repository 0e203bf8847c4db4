// Stand-in for a GMS ads internal object null-checked by the mediation callback (compile-only).
package com.google.android.gms.internal.ads;

public class Xa {
}
