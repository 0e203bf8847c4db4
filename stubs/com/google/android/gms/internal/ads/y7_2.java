// Stand-in for the Mobile Ads flag definitions: a(Context) initialises them; Ba is "load on a background thread" (off).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class y7_2 {
    public static final u7 Ba = new u7("gads:load_on_background_thread", Boolean.FALSE);

    private y7_2() {
    }

    public static void a(Context context) {
    }
}
