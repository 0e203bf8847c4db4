// Stand-in for androidx.core.util.Pools.SynchronizedPool: keeps up to maxSize released objects.
package pools;

import java.util.ArrayDeque;

public class SynchronizedPool implements ObjectPool {
    private final ArrayDeque<Object> items = new ArrayDeque<>();
    private final int maxSize;

    public SynchronizedPool(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public synchronized Object acquire() {
        return items.poll();
    }

    @Override
    public synchronized boolean release(Object item) {
        // A duplicate gives false here; androidx Pools throws IllegalStateException instead.
        if (items.size() >= maxSize || items.contains(item)) {
            return false;
        }
        return items.add(item);
    }
}
