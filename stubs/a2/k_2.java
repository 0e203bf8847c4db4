// Stand-in for com.google.android.gms.ads.LoadAdError: why an ad failed to load (never sent here: loads succeed).
package a2;

public class k_2 extends a_2 {
    public k_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
