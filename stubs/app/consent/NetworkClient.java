// Stand-in for the Google Analytics measurement component that handles a network result (compile-only).
package app.consent;

import java.io.IOException;
import java.util.Map;

public interface NetworkClient {
    void handleResult(String url, int code, IOException error, byte[] body, Map headers);
}
