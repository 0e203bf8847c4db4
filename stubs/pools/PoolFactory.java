// Stand-in for Glide's FactoryPools: threadSafe gives a FactoryPool (AppSetIdClientImpl's acquire/offerItem role).
package pools;

import app.appset.AppSetIdClientImpl;
import factory.ObjectFactory;
import factory.Resetter;

public final class PoolFactory {
    private PoolFactory() {
    }

    public static Object threadSafe(int size, ObjectFactory factory) {
        Resetter noReset = item -> {
        };
        return new AppSetIdClientImpl(factory, noReset, new SynchronizedPool(size), 0);
    }
}
