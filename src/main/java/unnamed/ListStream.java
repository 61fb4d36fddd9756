package unnamed;

import java.util.Collection;

/**
 * The same query as {@link CollectionQuery}, under the name some callers use.
 */
public class ListStream<T> extends CollectionQuery<T> {

    protected ListStream(Collection<? extends T> source) {
        super(source);
    }
}
