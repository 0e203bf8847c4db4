// Stand-in for the Mobile Ads simple flags: the native-ad and app-open-ad ones gate background loading; both off.
package com.google.android.gms.internal.ads;

public final class SimpleFlag {
    public static final SimpleFlag NATIVE_AD_BACKGROUND_LOADING = new SimpleFlag(Boolean.FALSE);
    public static final SimpleFlag APP_OPEN_AD_BACKGROUND_LOADING = new SimpleFlag(Boolean.FALSE);

    private final Object value;

    private SimpleFlag(Object value) {
        this.value = value;
    }

    public Object s() {
        return value;
    }
}
