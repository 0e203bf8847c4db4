// Stand-in for an unidentified event source with listeners (compile-only).
package source;

public interface Source {
    void addListener(Object listener);
}
