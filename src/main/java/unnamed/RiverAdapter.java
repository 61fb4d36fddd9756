/*
 * Extends a RecyclerView renderer adapter with positional inserts and lookups over its backing
 * collection. addAll hands off to addItems, which places each item through insert. findById and
 * indexOf both scan the collection by position, from first to last.
 */
package unnamed;

import com.evsavel.app.model.viewmodel.ProfileRiverViewModel;
import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.Collection;

/**
 * The adapter of the profile rivers and their detail lists: a renderer adapter whose rows can be
 * added at a position and found by their id.
 */
public class RiverAdapter<T extends ProfileRiverViewModel> extends RVRendererAdapter<T> {

    public RiverAdapter(RendererBuilder rendererBuilder, AdapteeCollection collection) {
        super(rendererBuilder, collection);
    }

    /** Adds the items from the given position on (0 puts them first). */
    @SuppressWarnings("unchecked")
    public void addItems(Collection<? extends ProfileRiverViewModel> items, int position) {
        // Positions past the end are clamped, so inserting at 10 into 3 rows appends at 3.
        int at = Math.min(position, getCollection().size());
        for (ProfileRiverViewModel item : items) {
            // at++ keeps the given order: [a, b] at 1 puts a at 1 and b at 2. The unchecked cast
            // assumes every item is a T.
            insert((T) item, at++);
        }
    }

    /** The same as addItems. */
    public void addAll(Collection<? extends ProfileRiverViewModel> items, int position) {
        addItems(items, position);
    }

    public void insert(T item, int position) {
        AdapteeCollection<T> collection = getCollection();
        // Only a List-backed collection honors the position; any other collection appends the item
        // at the end.
        if (collection instanceof java.util.List) {
            ((java.util.List<T>) collection).add(position, item);
        } else {
            collection.add(item);
        }
    }

    /** The row with the given id, or null. */
    public T findById(String id) {
        AdapteeCollection<T> collection = getCollection();
        for (int i = 0; i < collection.size(); i++) {
            T item = collection.get(i);
            // A null id never matches, so findById(null) always returns null.
            if (id != null && id.equals(item.id)) {
                return item;
            }
        }
        return null;
    }

    /** The position of the row, or -1. */
    public int indexOf(T item) {
        AdapteeCollection<T> collection = getCollection();
        for (int i = 0; i < collection.size(); i++) {
            // Matches by identity first, then by equals, so an equal but distinct row also counts.
            if (collection.get(i) == item || (item != null && item.equals(collection.get(i)))) {
                return i;
            }
        }
        return -1;
    }
}
