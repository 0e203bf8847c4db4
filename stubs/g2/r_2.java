// Stand-in for the Mobile Ads client singleton holding the flag reader: d is the instance, c the reader.
package g2;

import com.google.android.gms.internal.ads.FlagReader;

public final class r_2 {
    public static final r_2 d = new r_2();

    public final FlagReader c = new FlagReader();
}
