// Stand-in for com.google.firebase.FirebaseApp: f(context) is initializeApp; it only records the initialisation.
package W3;

import android.content.Context;

public final class g_2 {
    private static g_2 instance;

    public final Context context;

    private g_2(Context context) {
        this.context = context;
    }

    public static synchronized g_2 f(Context context) {
        if (instance == null) {
            instance = new g_2(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** The app initialised by f, or null before it. */
    public static synchronized g_2 getInstance() {
        return instance;
    }
}
