// Stand-in for Apache HttpClient HttpRequest (compile-only).
package requests;

public interface Request {
}
