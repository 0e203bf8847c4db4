// Stand-in for Apache HttpClient ConnectTimeoutException.
package failures;

import java.io.InterruptedIOException;

public class ConnectTimeoutError extends InterruptedIOException {
    public ConnectTimeoutError(String message) {
        super(message);
    }
}
