package unnamed;

/**
 * Realm's field interface of the stored model {@link TextTriple}: the model is persisted by its fields and
 * read back through its own accessors.
 */
public interface TextTripleFields {
}
