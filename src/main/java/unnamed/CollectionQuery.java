/*
 * Chains steps over a private list. filter, map and append each build a new query over a new list,
 * so the query they are called on stays as it was and can be reused. collect wraps the elements in
 * a SearcherElementList.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A small query over a collection: filter, map and append, then collect the elements into a new
 * list. The source collection is copied, never changed.
 */
public class CollectionQuery<T> {

    protected final List<T> elements;

    protected CollectionQuery(Collection<? extends T> source) {
        // Copying here keeps later changes to the source from reaching the query.
        this.elements = new ArrayList<>(source);
    }

    public static <T> CollectionQuery<T> of(Collection<? extends T> source) {
        return new CollectionQuery<>(source);
    }

    /**
     * Same as of; both copy the source.
     */
    public static <T> CollectionQuery<T> from(Collection<? extends T> source) {
        return new CollectionQuery<>(source);
    }

    public CollectionQuery<T> filter(Predicate<? super T> predicate) {
        List<T> kept = new ArrayList<>();
        for (T element : elements) {
            if (predicate.apply(element)) {
                kept.add(element);
            }
        }
        return new CollectionQuery<>(kept);
    }

    public <R> CollectionQuery<R> map(Converter<? super T, ? extends R> converter) {
        List<R> mapped = new ArrayList<>();
        for (T element : elements) {
            mapped.add(converter.convert(element));
        }
        return new CollectionQuery<>(mapped);
    }

    /** This query's elements followed by the other's. */
    public CollectionQuery<T> append(CollectionQuery<? extends T> other) {
        List<T> joined = new ArrayList<>(elements);
        // The other query's elements come after this one's, so appending [3] to [1, 2] holds [1,
        // 2, 3].
        joined.addAll(other.elements);
        return new CollectionQuery<>(joined);
    }

    /** The first element, absent when there is none. */
    public DistanceFormatter<T> findFirst() {
        return elements.isEmpty() ? DistanceFormatter.<T>empty() : DistanceFormatter.of(elements.get(0));
    }

    public SearcherElementList<T> collect() {
        return new SearcherElementList<>(elements);
    }

    public SearcherElementList<T> build() {
        return collect();
    }
}
