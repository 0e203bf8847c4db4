// Stand-in for a GMS ads internal request-info value.
package com.google.android.gms.internal.ads;

public class ur {
    public final AdRequestParcel a;
    public final String b;
    public final int c;
    public final String d;
    public final RequestOptions e;

    public ur(AdRequestParcel request, String adUnit, int version, String locale, RequestOptions options) {
        this.a = request;
        this.b = adUnit;
        this.c = version;
        this.d = locale;
        this.e = options;
    }
}
