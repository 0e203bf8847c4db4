// Stand-in for Glide's Key (updateDiskCacheKey is updateDigest here).
package encoding;

import java.security.MessageDigest;

public interface CacheKey {
    void updateDigest(MessageDigest digest);
}
