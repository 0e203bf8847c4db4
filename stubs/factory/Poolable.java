// Stand-in for Glide FactoryPools.Poolable: getVerifier() gives its StateVerifier.
package factory;

public interface Poolable {
    Verifier getVerifier();

    /** Glide StateVerifier: whether the object sits in its pool. */
    class Verifier {
        public boolean recycled;
    }
}
