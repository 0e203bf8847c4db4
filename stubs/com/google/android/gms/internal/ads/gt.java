// Stand-in for ExoPlayer's Assertions (shaded in GMS ads): a0 = checkArgument(expression) with a message.
package com.google.android.gms.internal.ads;

public final class gt {
    private gt() {
    }

    public static void a0(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
