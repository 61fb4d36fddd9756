package unnamed;

import java.util.Collection;

/**
 * What a loader reports back: the items it found, or an error code.
 */
public interface ItemsCallback<T> {
    void onItemsLoaded(Collection<T> items);

    void onError(int error);
}
