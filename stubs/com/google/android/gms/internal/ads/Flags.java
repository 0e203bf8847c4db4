// Stand-in for the Mobile Ads client singleton holding the flag reader: d is the instance, c the reader.
package com.google.android.gms.internal.ads;

public final class Flags {
    public static final Flags d = new Flags();

    public final FlagReader c = new FlagReader();
}
