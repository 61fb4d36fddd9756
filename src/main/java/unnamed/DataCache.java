/*
 * Declares a cache contract: entries stored and fetched by CacheKey, cleared, trimmed, and watched
 * through registered listeners.
 */
package unnamed;

public interface DataCache {
    CacheEntry<?> get(CacheKey cacheKey);

    void clear();

    void trim(int i);

    void register(Listener2 listener2);

    CacheEntry<?> put(CacheKey cacheKey, CacheEntry<?> cacheEntry);

    interface Listener2 {
        void onLoaded(CacheEntry<?> cacheEntry);
    }
}
