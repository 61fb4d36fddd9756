package unnamed;

import com.pedrogomez.renderers.AdapteeCollection;

/** The items a DelegatingRecyclerAdapter shows (a renderers AdapteeCollection). */
public interface ItemDataSource<T> extends AdapteeCollection<T> {
}
