package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A snapshot of a collection: build gives a copy that can be walked while the source changes.
 * A null source gives an empty list.
 */
public final class CollectionStream<T> {

    private final Collection<? extends T> source;

    private CollectionStream(Collection<? extends T> source) {
        this.source = source;
    }

    public static <T> CollectionStream<T> of(Collection<? extends T> source) {
        return new CollectionStream<>(source);
    }

    public List<T> build() {
        return source == null ? new ArrayList<T>() : new ArrayList<T>(source);
    }
}
