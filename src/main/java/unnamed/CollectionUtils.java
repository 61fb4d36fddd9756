/*
 * Helpers for collections and arrays. Null collections count as empty in the checks, and the
 * copying helpers always return a new list, never the input.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Null-safe checks and copies of collections: emptiness, mapping through a Converter, filtering
 * through a Predicate, and joining arrays.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    /** A new list holding each element converted, in order; a null collection gives an empty list. */
    public static <F, T> List<T> map(Collection<? extends F> collection, Converter<? super F, ? extends T> converter) {
        List<T> result = new ArrayList<>();
        if (collection != null) {
            for (F element : collection) {
                result.add(converter.convert(element));
            }
        }
        return result;
    }

    public static <F, T> List<T> transform(Collection<? extends F> collection, Converter<? super F, ? extends T> converter) {
        // transform and convertAll are plain aliases of map, so all three behave the same.
        return map(collection, converter);
    }

    public static <F, T> List<T> convertAll(Collection<? extends F> collection, Converter<? super F, ? extends T> converter) {
        return map(collection, converter);
    }

    /** A new list of the elements the predicate accepts, in order. */
    public static <T> List<T> filter(Collection<? extends T> collection, Predicate<? super T> predicate) {
        // A null collection yields an empty list, as in map, and the predicate is called once per
        // element.
        List<T> result = new ArrayList<>();
        if (collection != null) {
            for (T element : collection) {
                if (predicate.apply(element)) {
                    result.add(element);
                }
            }
        }
        return result;
    }

    /** The elements of first followed by those of second. */
    public static <T> T[] concat(T[] first, T[] second) {
        // copyOf makes an array of the combined length with second's slots still null, and
        // arraycopy fills them: [a, b] and [c] give [a, b, null], then [a, b, c]. The result has
        // first's runtime array type, and a null array throws NullPointerException.
        T[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
}
