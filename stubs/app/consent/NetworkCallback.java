// Stand-in for the Google Analytics measurement network-response callback.
package app.consent;

import java.io.IOException;
import java.util.Map;

public interface NetworkCallback {
    void onResult(String url, int code, IOException error, byte[] body, Map headers);
}
