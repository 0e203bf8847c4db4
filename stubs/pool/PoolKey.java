// Stand-in for Glide's Poolable pool key: offer() gives it back to its KeyPool.
package pool;

public interface PoolKey {
    void offer();
}
