// Stand-in for com.google.android.gms.ads.AdRequest: a built request; a holds its internal request data.
package a2;

import g2.A0_2;

public final class f_2 {
    public final A0_2 a;

    public f_2(W4.c_2 builder) {
        this.a = new A0_2(builder.data);
    }
}
