/*
 * Stores CacheEntry values under CacheKey through jk, hands each evicted entry to a single
 * registered listener, and shrinks or empties itself when trim is called with a level.
 */
package unnamed;

import android.annotation.SuppressLint;

public class MemoryCache extends jk<CacheKey, CacheEntry<?>> implements DataCache
{
    private Listener2 listener;
    
    @Override
    public CacheEntry get(final CacheKey cacheKey) {
        return (CacheEntry)super.c(cacheKey);
    }
    
    public MemoryCache(final int n) {
        super(n);
    }
    
    @Override
    public void register(final Listener2 listener) {
        this.listener = listener;
    }
    
    @Override
    protected void onItemEvicted(final CacheKey key, final CacheEntry<?> entry) {
        // Evictions before register is called are dropped unreported; calling register again
        // replaces the earlier listener.
        if (this.listener != null) {
            this.listener.onLoaded(entry);
        }
    }
    
    @Override
    protected int getSize(final CacheEntry<?> cacheEntry) {
        return cacheEntry.c();
    }
    
    // Clears everything on high trim levels, halves the size on moderate ones
    @SuppressLint({ "InlinedApi" })
    @Override
    public void trim(final int n) {
        // Levels below 40, such as 20, leave the cache untouched, while 50 takes the second
        // branch.
        if (n >= 60) {
            this.clear();
        }
        else if (n >= 40) {
            this.b(this.b() / 2);
        }
    }
}
