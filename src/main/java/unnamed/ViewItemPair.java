/*
 * Immutable pair of a view and its item, both set once in the constructor; neither is checked for
 * null.
 */
package unnamed;

import android.view.View;

/**
 * A list item together with the view it was shown in, kept while an action on it waits (for
 * example a save that needs a login first).
 */
public class ViewItemPair<T> {

    private final View view;
    private final T item;

    public ViewItemPair(View view, T item) {
        this.view = view;
        this.item = item;
    }

    public View getView() {
        return view;
    }

    public T getItem() {
        return item;
    }
}
