// Stand-in for GMS Preconditions.checkHandlerThread: fails off the handler's thread.
package checks;

import android.os.Handler;
import android.os.Looper;

public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void checkHandlerThread(Handler handler) {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Must be called on the handler thread");
        }
    }
}
