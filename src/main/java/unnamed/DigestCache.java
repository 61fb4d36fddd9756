/*
 * Returns the SHA-256 digest of a CacheKey, formatted by DigestFormatter, and keeps each result in
 * a BoundedCache created with 1000 so repeated keys skip hashing.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class DigestCache {
    private final BoundedCache<CacheKey, String> cache = new BoundedCache<>(1000);

    DigestCache() {
    }

    public String computeDigest(CacheKey cacheKey) {
        String digest;
        synchronized (this.cache) {
            digest = this.cache.get(cacheKey);
        }
        // The lock is not held while hashing, so two threads missing the same key may both compute
        // it; the later put stores an equal value.
        if (digest == null) {
            try {
                MessageDigest instance = MessageDigest.getInstance("SHA-256");
                cacheKey.updateDigest(instance);
                digest = DigestFormatter.format(instance.digest());
            } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
                ErrorLogger.log(e);
            }
            synchronized (this.cache) {
                this.cache.put(cacheKey, digest);
            }
        }
        return digest;
    }
}
