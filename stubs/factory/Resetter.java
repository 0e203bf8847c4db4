// Stand-in for Glide FactoryPools.Resetter.
package factory;

public interface Resetter {
    void reset(Object item);
}
