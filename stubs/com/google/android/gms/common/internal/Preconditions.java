// Stand-in for the Play services Preconditions (com.google.android.gms.common.internal.Preconditions).
package A2;

import android.os.Looper;

public final class B_2 {
    private B_2() {
    }

    /** checkNotNull(reference, message). */
    public static Object j(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /** checkMainThread(message). */
    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
