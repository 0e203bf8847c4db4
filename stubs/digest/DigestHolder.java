// Stand-in for Glide's SafeKeyGenerator.PoolableDigestContainer: a SHA-256 digest.
package digest;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import factory.Poolable;

public class DigestHolder implements Poolable {
    public final MessageDigest digest;
    private final Verifier verifier = new Verifier();

    public DigestHolder() {
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Verifier getVerifier() {
        return verifier;
    }
}
