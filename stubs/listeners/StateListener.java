// Stand-in for an unidentified listener stored under a lock (compile-only).
package listeners;

public interface StateListener {
}
