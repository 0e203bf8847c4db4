// Stand-in for an unidentified sink (compile-only).
package sink;

public interface Sink {
}
