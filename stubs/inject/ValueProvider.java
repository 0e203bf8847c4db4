// Stand-in for a javax.inject/Dagger provider-like interface (create()).
package inject;

public interface ValueProvider {
    Object create();
}
