package unnamed;

import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;

/**
 * What a screen gives an interactor that loads a collection: the collection, or the error code of
 * the failed load.
 */
public interface CollectionCallback<T> extends CollectionDataListener<T> {
}
