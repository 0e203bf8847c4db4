// Stand-in for Dagger's Lazy-like interface (get()).
package lazy;

public interface LazyValue {
    Object get();
}
