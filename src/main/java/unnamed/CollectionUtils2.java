package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

/**
 * The Kotlin collection helpers (kotlin.collections CollectionsKt / ArraysKt) under the name the
 * decompiled callers use; each call is handed to the Kotlin standard library.
 */
public final class CollectionUtils2 {

    private CollectionUtils2() {
    }

    /**
     * The callers (getModules of Kotlin activities and dialogs) hand the list to BaseActivity /
     * BaseMVPActivity, which add their own module to it in place, so it is a mutable list, as
     * Kotlin's mutableListOf gives.
     */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> mutableListOf(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static <T> List<T> emptyList() {
        return CollectionsKt.emptyList();
    }

    public static IntRange indices(Collection<?> collection) {
        return CollectionsKt.getIndices(collection);
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static <T> ArrayList<T> toArrayList(T[] elements) {
        return new ArrayList<>(ArraysKt.asList(elements));
    }

    public static <T> List<T> toList(T[] elements) {
        return ArraysKt.toList(elements);
    }
}
