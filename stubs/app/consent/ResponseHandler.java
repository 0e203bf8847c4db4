// Stand-in for the Google Analytics measurement upload service's response handling (compile-only).
package app.consent;

import java.io.IOException;
import java.util.ArrayList;

public interface ResponseHandler {
    void handleResponse(boolean ok, int code, IOException error, byte[] body, String url, ArrayList batch);
}
