// Stand-in for the Mobile Ads simple flags: c (native ads) and d (app-open ads) gate background loading; both off.
package com.google.android.gms.internal.ads;

public final class W7 {
    public static final W7 c = new W7(Boolean.FALSE);
    public static final W7 d = new W7(Boolean.FALSE);

    private final Object value;

    private W7(Object value) {
        this.value = value;
    }

    public Object s() {
        return value;
    }
}
