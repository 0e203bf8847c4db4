// Stand-in for com.google.android.gms.ads.AdLoader: a is its context, b the IAdLoader that loads.
package a2;

import android.content.Context;

import g2.IAdLoader;

public final class e_2 {
    public final Context a;
    public final IAdLoader b;

    public e_2(Context context, IAdLoader loader) {
        this.a = context;
        this.b = loader;
    }
}
