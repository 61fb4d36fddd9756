/*
 * A one-method interface that maps an F value to a T value.
 */
package unnamed;

/**
 * Turns one value into another; CollectionUtils applies it to each element of a collection.
 */
public interface Converter<F, T> {
    T convert(F value);
}
