// Stand-in for GMS GmsLogger as used by ML Kit's translate model loader.
package translate;

import android.util.Log;

public class LoaderLog {
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
