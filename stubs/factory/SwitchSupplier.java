// Stand-in for an R8-merged FactoryPools.Factory; kind 8 makes SafeKeyGenerator's digest containers.
package factory;

import digest.DigestHolder;

public final class SwitchSupplier implements ObjectFactory {
    public final int kind;

    public SwitchSupplier(int kind) {
        this.kind = kind;
    }

    /**
     * Every kind yields a DigestHolder here.
     */
    @Override
    public Object create() {
        return new DigestHolder();
    }
}
