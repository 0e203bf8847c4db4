// Stand-in for Google datatransport's Clock (compile-only).
package support;

public interface TimeSource {
}
