/*
 * Holds one reference where presence simply means value != null. Every empty provider made through
 * of, ofNullable or empty is the one shared EMPTY. get enforces presence, and orElse and orDefault
 * substitute a fallback.
 */
package unnamed;

import java.io.Serializable;
import java.util.NoSuchElementException;

/**
 * A value that may be absent: callers read it with get() after isPresent(), or with a fallback
 * through orElse / orDefault.
 */
public class ValueProvider<T> implements Serializable {

    /**
     * A single instance serves every type argument through the cast in empty(), since it holds no
     * value of any type.
     */
    private static final ValueProvider<?> EMPTY = new ValueProvider<>(null);

    private final T value;

    protected ValueProvider(T value) {
        this.value = value;
    }

    /**
     * A null value gives an empty provider.
     */
    public static <T> ValueProvider<T> of(T value) {
        // of(null) returns the shared EMPTY, so any two empty providers built this way are the
        // same object.
        return value == null ? ValueProvider.<T>empty() : new ValueProvider<>(value);
    }

    public static <T> ValueProvider<T> ofNullable(T value) {
        // Behaves exactly like of, which already maps null to empty.
        return of(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> ValueProvider<T> empty() {
        return (ValueProvider<T>) EMPTY;
    }

    public boolean isPresent() {
        return value != null;
    }

    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    public T orElse(T other) {
        return value != null ? value : other;
    }

    /**
     * Alias of orElse, so an empty provider's orDefault("x") gives "x".
     */
    public T orDefault(T other) {
        return orElse(other);
    }
}
