package unnamed;

import com.pedrogomez.renderers.AdapteeCollection;

/** The items an RVRendererAdapter shows (a renderers AdapteeCollection). */
public interface ItemDataSource<T> extends AdapteeCollection<T> {
}
