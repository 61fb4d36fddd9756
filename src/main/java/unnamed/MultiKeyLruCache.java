package unnamed;

import java.util.Queue;

/**
 * Helper Class for modeling a LruCache with multiple keys.
 * @param <A> The type of the model key
 * @param <B> THe type of the data
 */
public class MultiKeyLruCache<A,B> {

    /**
     * The LRU holds pooled composite keys; an evicted key is recycled back into the pool.
     */
    private final LruCache<CacheKey<A>, B> cache;

    /**
     * Constructor for the class
     */
    public MultiKeyLruCache() {
        this(250);
    }


    /**
     * Pooled cache key made of (model key, width, height)
     */
    static final class CacheKey<A> {
        /**
         * A pool created with size 0 may not retain anything; the code still works, because
         * obtain() allocates a new key when poll returns null.
         */
        private static final Queue<CacheKey<?>> pool = ObjectPool.create(0);

        private int height;
        private int width;
        private A model;


        static <A> CacheKey<A> obtain(A model, int width, int height) {
            // A pooled key is reused by overwriting its fields, so a key must not be used after
            // recycle().
            CacheKey<A> key = (CacheKey<A>) pool.poll();
            if (key == null) {
                key = new CacheKey<A>();
            }
            key.setValues(model, width, height);
            return key;
        }

        private CacheKey() { }

        private void setValues(A model, int width, int height) {
            this.model = model;
            this.width = width;
            this.height = height;
        }

        public void recycle() {
            pool.offer(this);
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof CacheKey) {
                CacheKey<?> other = (CacheKey<?>) o;
                // The model must not be null, since equals and hashCode dereference it.
                return width == other.width && height == other.height && model.equals(other.model);
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = height;
            result = 31 * result + width;
            result = 31 * result + model.hashCode();
            return result;
        }
    }


    /**
     * Constructor for the cache.
     * @param maxSize The maxSize of the cache
     */
    public  MultiKeyLruCache(int maxSize) {
        cache = new LruCache<CacheKey<A>, B>(maxSize) {
            @Override
            protected void onEntryRemoved(CacheKey<A> key, B value) {
                // Keys go back to the pool only when the cache removes an entry, because until
                // then they are still in use as map keys.
                key.recycle();
            }
        };
    }

    /**
     * Method for getting data from the cache
     * @param model The model key
     * @return The data in the cache
     */
    public B get(A model, int width, int height) {
        // This is a temporary lookup key, recycled right after the get; the cache never stores it.
        CacheKey<A> key = CacheKey.obtain(model, width, height);
        B result = cache.get(key);
        key.recycle();
        return result;
    }

    /**
     * Method to put data in the cache
     * @param model The model key
     * @param data The data to store
     */
    public void put(A model, int width, int height, B data) {
        // This key is not recycled, because the cache now owns it until onEntryRemoved.
        CacheKey<A> key = CacheKey.obtain(model, width, height);
        cache.put(key, data);
    }
}
