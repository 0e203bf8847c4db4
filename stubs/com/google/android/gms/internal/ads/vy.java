// Stand-in for Tink's OutputPrefixUtil (shaded in GMS ads): a empty prefix, a(id) legacy prefix, b(id) TINK prefix.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public final class vy {
    public static final KA a = new KA(new byte[0]);

    private vy() {
    }

    public static KA a(Integer id) {
        return new KA(ByteBuffer.allocate(5).put((byte) 0).putInt(id).array());
    }

    public static KA b(Integer id) {
        return new KA(ByteBuffer.allocate(5).put((byte) 1).putInt(id).array());
    }
}
