// Stand-in for androidx.core.util.Pools.Pool.
package pools;

public interface ObjectPool {
    Object acquire();

    boolean release(Object item);
}
