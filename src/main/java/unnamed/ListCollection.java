package unnamed;

import com.pedrogomez.renderers.ListAdapteeCollection;

import java.util.List;

/** An ItemDataSource over a list (the list's items, copied). */
public class ListCollection<T> extends ListAdapteeCollection<T> implements ItemDataSource<T> {

    public ListCollection() {
        super();
    }

    public ListCollection(List<T> items) {
        super(items);
    }
}
