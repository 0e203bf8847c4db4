// Stand-in for com.google.android.gms.ads.AdLoader: a is its context, b the IAdLoader that loads.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.IAdLoader;

public final class AdLoader {
    public final Context a;
    public final IAdLoader b;

    public AdLoader(Context context, IAdLoader loader) {
        this.a = context;
        this.b = loader;
    }
}
