// Stand-in for Apache HttpClient HttpEntityEnclosingRequest (compile-only).
package requests;

public interface EntityRequest extends Request {
}
