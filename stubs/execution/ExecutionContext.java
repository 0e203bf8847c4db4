// Stand-in for Apache HttpClient HttpContext (compile-only).
package execution;

public interface ExecutionContext {
    Object getAttribute(String name);
}
