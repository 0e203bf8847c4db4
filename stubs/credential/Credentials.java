// Stand-in for Apache HttpClient org.apache.http.auth.Credentials (compile-only).
package credential;

public interface Credentials {
}
