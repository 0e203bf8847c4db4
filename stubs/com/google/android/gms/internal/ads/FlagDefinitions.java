// Stand-in for the Mobile Ads flag definitions: initialize(Context) initialises them; each flag is off.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class FlagDefinitions {
    public static final Flag LOAD_ON_BACKGROUND_THREAD = new Flag("gads:load_on_background_thread", Boolean.FALSE);

    private FlagDefinitions() {
    }

    public static void initialize(Context context) {
    }
}
