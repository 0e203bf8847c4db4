// Stand-in for com.google.android.gms.ads.AdError.
package com.google.android.gms.ads;

public class AdError {
    public final int code;
    public final String message;
    public final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /** zza(): the error as it travels to the SDK's listeners (here the error itself). */
    public AdError toParcel() {
        return this;
    }
}
