package unnamed;

import java.util.Collection;

/**
 * The same query as {@link CollectionQuery}, under the name some callers use.
 */
public class ListQuery<T> extends CollectionQuery<T> {

    protected ListQuery(Collection<? extends T> source) {
        super(source);
    }
}
