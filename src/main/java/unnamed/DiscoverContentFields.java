package unnamed;

/**
 * Realm's field interface of the stored model {@link DiscoverContent}: the model is persisted by its fields and
 * read back through its own accessors, the ones {@link DiscoverRealmModelInterface} names.
 */
public interface DiscoverContentFields extends DiscoverRealmModelInterface {
}
