package unnamed;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

/**
 * Combines predicates: all of them, or the opposite of one.
 */
public final class PredicateCombinators {

    private PredicateCombinators() {
    }

    @SafeVarargs
    public static <T> Predicate<T> and(Predicate<? super T>... components) {
        return Predicates.and(components);
    }

    public static <T> Predicate<T> not(Predicate<T> predicate) {
        return Predicates.not(predicate);
    }
}
