// Stand-in for a Dagger Provider of a datatransport dependency (compile-only).
package deps;

public interface Dependency {
}
