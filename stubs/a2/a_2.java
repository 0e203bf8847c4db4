// Stand-in for com.google.android.gms.ads.AdError.
package a2;

public class a_2 {
    public final int code;
    public final String message;
    public final String domain;

    public a_2(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /** zza(): the error as it travels to the SDK's listeners (here the error itself). */
    public a_2 toParcel() {
        return this;
    }
}
