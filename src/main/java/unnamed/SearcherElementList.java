/*
 * An ArrayList subtype. The copy constructor and from take a snapshot of the given elements, so
 * later changes to the source collection are not reflected.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list of search results (or other elements) that a query collects into.
 */
public class SearcherElementList<T> extends ArrayList<T> {

    public SearcherElementList() {
        super();
    }

    public SearcherElementList(Collection<? extends T> elements) {
        super(elements);
    }

    public static <T> SearcherElementList<T> from(Collection<? extends T> elements) {
        return new SearcherElementList<>(elements);
    }
}
