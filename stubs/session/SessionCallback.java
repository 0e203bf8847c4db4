// Stand-in for androidx.browser's ICustomTabsCallback.Stub: a Binder (compile-only).
package session;

import android.os.Binder;

public class SessionCallback extends Binder {
}
