/*
 * Wraps an optional value, with one shared instance for every absence. of, ofNullable,
 * fromNullable, format and fromString all build through of, and or, getOrDefault and
 * valueOrDefault all defer to orElse, so each group behaves alike.
 */
package unnamed;

/**
 * A value that may be absent, as models keep their optional ids, names and distances (a
 * distance is kept as the number string the server sends). It is a ValueProvider, so it goes to
 * the requests that take one; it is serializable, so parcels carry it.
 */
public class DistanceFormatter<T> extends ValueProvider<T> {

    /**
     * The single empty holder; of(null), empty() and absent() return it for every T.
     */
    private static final DistanceFormatter<?> EMPTY = new DistanceFormatter<>(null);

    protected DistanceFormatter(T value) {
        super(value);
    }

    /** A null value gives an empty one. */
    public static <T> DistanceFormatter<T> of(T value) {
        // Example: of(null) gives EMPTY, while of("1.2") gives a new holder of "1.2".
        return value == null ? DistanceFormatter.<T>empty() : new DistanceFormatter<>(value);
    }

    public static <T> DistanceFormatter<T> ofNullable(T value) {
        return of(value);
    }

    public static <T> DistanceFormatter<T> fromNullable(T value) {
        return of(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> DistanceFormatter<T> empty() {
        // The unchecked cast holds because EMPTY carries no T.
        return (DistanceFormatter<T>) EMPTY;
    }

    public static <T> DistanceFormatter<T> absent() {
        return empty();
    }

    /** A distance as sent by the server; a missing one is absent. */
    public static DistanceFormatter<String> format(String distance) {
        return of(distance);
    }

    /** A distance as stored on the device. */
    public static DistanceFormatter<String> fromString(String distance) {
        return of(distance);
    }

    public T or(T other) {
        return orElse(other);
    }

    public T getOrDefault(T other) {
        return orElse(other);
    }

    public T valueOrDefault(T other) {
        return orElse(other);
    }

    /** The value, or null when absent. */
    public T orNull() {
        return orElse(null);
    }

    /** The value, or null when absent. */
    public T getRaw() {
        return orElse(null);
    }

    private Object readResolve() {
        // Deserializing would otherwise build a second empty holder; swapping it for EMPTY keeps
        // absence one shared instance.
        return isPresent() ? this : EMPTY;
    }
}
