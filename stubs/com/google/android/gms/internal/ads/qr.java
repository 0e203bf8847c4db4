// Stand-in for the GMS ads internal request context (b = Context, i = locale/app id) (compile-only).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class qr {
    public Context b;
    public String i;
}
