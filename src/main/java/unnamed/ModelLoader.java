package unnamed;

/**
 * Translates a model of type {@code T} into a {@link DataFetcher}
 * that provides data of type {@code Y}.
 *
 * @param <T> The class of the model.
 * @param <Y> The class of the data type provided by the fetcher.
 */
public interface ModelLoader<T, Y> {
    /**
     * Returns a DataFetcher for the given model at the requested size.
     */
    public DataFetcher<Y> load(T model, int width, int height);
}
