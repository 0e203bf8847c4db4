// Stand-in for com.google.android.gms.ads.AdView: the banner view (all behaviour in its base advert.AdViewLifecycle).
package a2;

import android.content.Context;

import advert.AdViewLifecycle;

public final class h_2 extends AdViewLifecycle {
    public h_2(Context context) {
        super(context);
    }
}
