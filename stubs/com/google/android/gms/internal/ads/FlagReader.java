// Stand-in for the Mobile Ads flag reader: the current value of a flag is its default.
package com.google.android.gms.internal.ads;

public final class FlagReader {
    public Object a(Flag flag) {
        // Always the default here, while the real reader can return values set from the server.
        return flag.defaultValue;
    }
}
