// Stand-in for Apache HttpClient org.apache.http.ProtocolException (R8-merged with a kind int).
package protocol;

public class AuthProtocolException extends Exception {
    public final int kind;

    public AuthProtocolException(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    public AuthProtocolException(String message, Throwable cause) {
        super(message, cause);
        this.kind = 0;
    }
}
